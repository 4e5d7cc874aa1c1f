/*
 * Shows 27 pages of text in a ViewPager2. Each page fills a header line, a main text and a note
 * from three parallel arrays of resource ids. ModeMPagerAdapter builds a ModeMSectionFragment per
 * position through its factory and hands it position plus one as the section number, which the
 * fragment turns back into an array index. A page-change callback keeps currentPage equal to the
 * page on screen. When a configuration change arrives, the activity puts that page into its launch
 * intent, finishes and starts again, and onCreate reopens the pager on the saved page.
 */
package com.cysanex.athkaralsabahwalmassa;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import app.syderio.LayoutIds;
import app.syderio.StringIds;
import app.syderio.ViewIds;

public final class PagesModeM extends AppCompatActivity {
    /**
     * The page on screen, 0 to 26. It is taken from the intent at start and then changed by each
     * page selection.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 30 the window fits its content inside the system bars. Older releases use
        // sticky immersive flags to hide the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(true);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        setContentView(LayoutIds.activityPagesModeM);
        ModeMPagerAdapter pagerAdapter = new ModeMPagerAdapter(this);
        ViewPager2 pager = findViewById(ViewIds.modeMPager);
        pager.setAdapter(pagerAdapter);
        // A restart after a configuration change reopens at the page that was showing.
        currentPage = getIntent().getIntExtra("current_page", 0);
        // The page is restored before the callback is registered, so currentPage is already
        // correct without any selection event. Later swipes reach it through the callback.
        pager.setCurrentItem(currentPage);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // onConfigurationChanged saves this value, so it must follow every swipe.
                PagesModeM.this.currentPage = position;
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restarts the activity instead of laying it out again. The page rides in the launch
        // intent to the new instance, and this one finishes.
        getIntent().putExtra("current_page", currentPage);
        finish();
        startActivity(getIntent());
    }

    /**
     * One text page. Its section number, 1 to 27, picks the same slot in primaryTextIds, titleIds
     * and subtitleIds. Each array must keep 27 entries in page order, matching the adapter's
     * count.
     */
    public static final class ModeMSectionFragment extends Fragment {
        /**
         * Header line for each page. Sections 1 to 4 use sectionHeader1 to sectionHeader4 in
         * order, and the remaining sections use emptyText.
         */
        private final int[] primaryTextIds = {
                StringIds.sectionHeader1,
                StringIds.sectionHeader2,
                StringIds.sectionHeader3,
                StringIds.sectionHeader4,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.emptyText
        };


        /**
         * Main text for each page, shown in the modeMSectionText view. Five modeMSectionBody ids
         * sit between the shared sectionBody ids.
         */
        private final int[] titleIds = {
                StringIds.sectionBody1,
                StringIds.sectionBody2,
                StringIds.sectionBody3,
                StringIds.sectionBody4,
                StringIds.modeMSectionBody1,
                StringIds.sectionBody5,
                StringIds.sectionBody6,
                StringIds.modeMSectionBody2,
                StringIds.sectionBody7,
                StringIds.sectionBody8,
                StringIds.modeMSectionBody3,
                StringIds.modeMSectionBody4,
                StringIds.sectionBody9,
                StringIds.sectionBody10,
                StringIds.sectionBody11,
                StringIds.sectionBody12,
                StringIds.sectionBody13,
                StringIds.modeMSectionBody5,
                StringIds.sectionBody14,
                StringIds.sectionBody15,
                StringIds.sectionBody16,
                StringIds.sectionBody17,
                StringIds.sectionBody18,
                StringIds.sectionBody19,
                StringIds.sectionBody20,
                StringIds.sectionBody21,
                StringIds.sectionBody22
        };

        /**
         * Note under each page's text. Many pages share sectionNote3, and several use emptyText.
         */
        private final int[] subtitleIds = {
                StringIds.sectionNote1,
                StringIds.sectionNote3,
                StringIds.sectionNote3,
                StringIds.sectionNote3,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.sectionNote3,
                StringIds.emptyText,
                StringIds.sectionNote4,
                StringIds.sectionNote3,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.sectionNote3,
                StringIds.sectionNote3,
                StringIds.sectionNote3,
                StringIds.emptyText,
                StringIds.sectionNote3,
                StringIds.emptyText,
                StringIds.emptyText,
                StringIds.sectionNote3,
                StringIds.sectionNote5,
                StringIds.sectionNote3,
                StringIds.sectionNote3,
                StringIds.sectionNote3,
                StringIds.sectionNote3,
                StringIds.sectionNote5,
                StringIds.emptyText
        };

        private MaterialTextView sectionText;

        /**
         * The framework recreates fragments through this no-argument constructor; the page number
         * comes from the arguments.
         */
        public ModeMSectionFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(LayoutIds.fragmentPagesModeM, container, false);
            MaterialTextView primaryText = view.findViewById(ViewIds.modeMPrimaryText);
            MaterialTextView subtitle = view.findViewById(ViewIds.modeMSubtitle);
            // Without arguments the layout keeps its own text. For example, position 1 gives
            // section 2 and index 1, which selects sectionHeader2, sectionBody2 and sectionNote3.
            if (getArguments() != null) {
                sectionText = view.findViewById(ViewIds.modeMSectionText);
                if (sectionText != null) {
                    sectionText.setText(titleIds[requireArguments().getInt("section_number") - 1]);
                }
                primaryText.setText(primaryTextIds[requireArguments().getInt("section_number") - 1]);
                subtitle.setText(subtitleIds[requireArguments().getInt("section_number") - 1]);
            }
            return view;
        }

        public static final class ModeMSectionFragmentFactory {
            private ModeMSectionFragmentFactory() {
            }

            /**
             * Writes the section number under the section_number key that onCreateView reads back.
             * The arguments bundle is kept across fragment recreation.
             */
            public final ModeMSectionFragment newInstance(int sectionNumber) {
                ModeMSectionFragment fragment = new ModeMSectionFragment();
                Bundle args = new Bundle();
                args.putInt("section_number", sectionNumber);
                fragment.setArguments(args);
                return fragment;
            }
        }

        public static final ModeMSectionFragmentFactory FACTORY = new ModeMSectionFragmentFactory();
    }

    /**
     * Gives ViewPager2 27 pages, each a new ModeMSectionFragment.
     */
    public static final class ModeMPagerAdapter extends FragmentStateAdapter {
        private ModeMSectionFragment currentFragment;

        public ModeMPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            return 27;
        }

        @Override
        public Fragment createFragment(int position) {
            // Numbers start at 1, so position 26, the last page, becomes section 27.
            currentFragment  = ModeMSectionFragment.FACTORY.newInstance(position + 1);
            return currentFragment;
        }
    }
}
