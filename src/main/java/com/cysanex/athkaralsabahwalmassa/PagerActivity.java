/*
 * Shows a six-page swipeable introduction with dot indicators, a next button, and skip and close
 * buttons that both end it. A ViewPager2 gets its pages from SectionPagerAdapter, which builds one
 * SectionFragment per position. Each fragment's section number is its position plus one, and that
 * number picks an image, a title and a text from three parallel arrays. A page-change callback
 * keeps currentPage, the highlighted dot and the next/close swap in step with the pager. On a
 * configuration change the activity writes currentPage into its own launch intent and restarts,
 * and onCreate reads the value back to reopen on the same page.
 */
package com.cysanex.athkaralsabahwalmassa;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import app.syderio.DrawableIds;
import app.syderio.LayoutIds;
import app.syderio.SettingsPrefs;
import app.syderio.StringIds;
import app.syderio.ViewIds;

public final class PagerActivity extends AppCompatActivity {
    /**
     * Index of the page on screen, 0 to 5. The page callback and the next button set it, and
     * onConfigurationChanged saves it into the intent.
     */
    private int currentPage;
    private ViewPager2 pager;
    private ImageButton nextButton;
    private Button closeButton;
    /**
     * Holds one indicator per page, in page order. The size 6 must match the adapter's item count,
     * so that index i marks page i.
     */
    private ImageView[] pageIndicators = new ImageView[6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // API 30 and later keep the content inside the system bars. Older releases hide the status
        // and navigation bars with sticky immersive flags and lay the content out behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(true);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        setContentView(LayoutIds.activityPager);

        SectionPagerAdapter pagerAdapter = new SectionPagerAdapter(this);
        nextButton = findViewById(ViewIds.nextButton);
        Button skipButton = findViewById(ViewIds.skipButton);
        closeButton = findViewById(ViewIds.closeButton);
        // A dot missing from the layout stays null, and highlightIndicator skips it.
        pageIndicators[0] = findViewById(ViewIds.pageIndicator1);
        pageIndicators[1] = findViewById(ViewIds.pageIndicator2);
        pageIndicators[2] = findViewById(ViewIds.pageIndicator3);
        pageIndicators[3] = findViewById(ViewIds.pageIndicator4);
        pageIndicators[4] = findViewById(ViewIds.pageIndicator5);
        pageIndicators[5] = findViewById(ViewIds.pageIndicator6);

        pager = findViewById(ViewIds.introPager);
        if (pager != null) {
            pager.setAdapter(pagerAdapter);
        }
        if (pager != null) {
            // currentPage is 0 here on every creation. A restart's page is restored once the page
            // callback is registered, so that the callback sets the indicator and the buttons.
            pager.setCurrentItem(currentPage);
        }
        // Marks page 0 at once, so the dots are right before any page callback arrives.
        highlightIndicator(currentPage);
        if (pager != null) {
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Recording the position here also covers swipes, so the next button and the
                    // restart path both start from the page actually shown.
                    PagerActivity.this.currentPage = position;
                    PagerActivity.this.highlightIndicator(currentPage);
                    // The last page swaps the next button for the close button
                    if (nextButton != null) {
                        nextButton.setVisibility((position == 5) ? View.GONE : View.VISIBLE);
                    }
                    if (closeButton != null) {
                        closeButton.setVisibility((position == 5) ? View.VISIBLE : View.GONE);
                    }
                }
            });
            // Opens on the page saved by onConfigurationChanged, or on page 0 when the intent has
            // no such extra.
            pager.setCurrentItem(getIntent().getIntExtra("current_page", 0));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(view -> {
                // The counter moves first and the pager follows with a smooth scroll;
                // onPageSelected then stores the same value again. For example, on page 2 a tap
                // sets currentPage to 3 and scrolls there. The button is hidden on page 5, so it
                // is never offered on the last page.
                currentPage++;
                if (pager != null) {
                    pager.setCurrentItem(currentPage, true);
                }
            });
        }
        skipButton.setOnClickListener(view -> {
            // Skip and close behave the same way: the activity finishes and
            // SettingsPrefs.disableFlag is called with it as the context.
            finish();
            SettingsPrefs.disableFlag(PagerActivity.this);
        });
        if (closeButton != null) {
            closeButton.setOnClickListener(view -> {
                finish();
                SettingsPrefs.disableFlag(PagerActivity.this);
            });
        }
    }

    /**
     * Gives the dot at position the selected background and every other dot the unselected one.
     * For example, position 2 marks the third dot and clears the other five. A position outside 0
     * to 5 leaves all six unselected.
     */
    private void highlightIndicator(int position) {
        for (int i = 0; i < pageIndicators.length; i++) {
            ImageView indicator = pageIndicators[i];
            if (indicator != null) {
                if (i == position) {
                    indicator.setBackgroundResource(DrawableIds.indicatorSelected);
                } else {
                    indicator.setBackgroundResource(DrawableIds.indicatorUnselected);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restarts the activity instead of laying it out again. The page goes into the launch
        // intent, this instance finishes, and a new instance started from the same intent reads
        // the page in onCreate.
        getIntent().putExtra("current_page", currentPage);
        finish();
        startActivity(getIntent());
    }

    /**
     * Supplies ViewPager2 with six pages, each a fresh SectionFragment built through the factory.
     */
    public static final class SectionPagerAdapter extends FragmentStateAdapter {
        private SectionFragment currentFragment;

        public SectionPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            return 6;
        }

        @Override
        public Fragment createFragment(int position) {
            // Position 0 becomes section 1, the one-based number that SectionFragment turns back
            // into an array index.
            currentFragment  = SectionFragment.FACTORY.newInstance(position + 1);
            return currentFragment;
        }
    }

    /**
     * One intro page. Its section number, 1 to 6, chooses the same slot in the three arrays below,
     * so each array must keep six entries in page order.
     */
    public static final class SectionFragment extends Fragment {
        private ImageView sectionImage;
        private final int[] backgroundIds = {
                DrawableIds.introImage1,
                DrawableIds.introImage2,
                DrawableIds.introImage3,
                DrawableIds.introImage4,
                DrawableIds.introImage5,
                DrawableIds.introImage6
        };
        private final int[] titleIds = {
                StringIds.introTitle1,
                StringIds.introTitle2,
                StringIds.introTitle3,
                StringIds.introTitle4,
                StringIds.introTitle5,
                StringIds.introTitle6
        };
        private final int[] subtitleIds = {
                StringIds.introText1,
                StringIds.introText2,
                StringIds.introText3,
                StringIds.introText4,
                StringIds.introText5,
                StringIds.introText6
        };

        /**
         * The framework needs a public no-argument constructor to recreate the fragment, so the
         * section number arrives through the arguments instead.
         */
        public SectionFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(LayoutIds.fragmentIntroPage, container, false);
            TextView title = (MaterialTextView) view.findViewById(ViewIds.introTitle);
            TextView subTitle = (MaterialTextView) view.findViewById(ViewIds.introText);
            // A fragment made without arguments keeps whatever the layout shows. For example,
            // section 3 reads index 2, which gives introImage3, introTitle3 and introText3.
            if (getArguments() != null) {
                sectionImage = view.findViewById(ViewIds.introImage);
                if (sectionImage != null) {
                    sectionImage.setBackgroundResource(backgroundIds[requireArguments().getInt(ARG_SECTION_NUMBER) - 1]);
                }
                title.setText(titleIds[requireArguments().getInt(ARG_SECTION_NUMBER) - 1]);
                subTitle.setText(subtitleIds[requireArguments().getInt(ARG_SECTION_NUMBER) - 1]);
            }
            return view;
        }

        public static final class SectionFragmentFactory {
            private SectionFragmentFactory() {
            }

            /**
             * Puts the section number in the arguments bundle, which the framework keeps when it
             * recreates the fragment.
             */
            public final SectionFragment newInstance(int sectionNumber) {
                SectionFragment fragment = new SectionFragment();
                Bundle args = new Bundle();
                args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                fragment.setArguments(args);
                return fragment;
            }
        }

        public static final SectionFragmentFactory FACTORY = new SectionFragmentFactory();

        /**
         * Bundle key shared by newInstance and onCreateView.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
    }
}
