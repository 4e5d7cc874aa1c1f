/*
 * Builds the main screen: a two-page ViewPager2 tied to a TabLayout, a main floating button that
 * expands into two more buttons that launch other screens, and a navigation drawer whose items
 * share, rate, switch night mode or open links. onCreate installs the splash screen and the
 * shared-element exit callback, may start PagerActivity when a stored flag reads true, and then
 * initViews finds the views and wires their listeners. After that, the current night mode picks
 * the tab, status bar and button colours. In day mode, selecting a tab recolours the bars, tabs,
 * toolbar icons and buttons; in night mode it only resets the status bar and repoints the pages
 * button. The fabMenuOpen flag is shared by the button menu, its collapse animation and the back
 * handler.
 */
package com.cysanex.athkaralsabahwalmassa;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.syderio.SyderioListFragmentOne;
import app.syderio.SyderioListFragmentTwo;
import app.syderio.ColorIds;
import app.syderio.DimenIds;
import app.syderio.DrawableIds;
import app.syderio.FragmentTabsAdapter;
import app.syderio.LayoutIds;
import app.syderio.RateAppHelper;
import app.syderio.SettingsPrefs;
import app.syderio.StringIds;
import app.syderio.ViewIds;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    //Tabs
    private MaterialToolbar toolbar;
    /**
     * Filled in initViews. Its tabs exist only after the TabLayoutMediator attaches, so the tab
     * tinting methods must run after that.
     */
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Scratch slot that each tab tinting loop overwrites; after a loop it holds the last tab
     * visited, or null if getTabAt returned null.
     */
    private TabLayout.Tab currentTab;
    /**
     * Titles in page order, read by position in the mediator callback. It is a raw list, so each
     * element is cast back to CharSequence when read.
     */
    private ArrayList tabTitles;

    //Drawer

    private DrawerLayout drawerLayout;
    /**
     * Created in initViews and used by onConfigurationChanged, so that callback depends on
     * initViews having run.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Used as the store id in the share text, the rate link and the feedback subject. It is a
     * fixed string, not read from the running app's context.
     */
    private final String packageName = "com.example.dailyremembrance";
    /**
     * Intent extra name under which checkPagerOnStart passes its flag to PagerActivity.
     */
    private final String userFirstTimeKey = "user_first_time";

    /**
     * Preference key recording whether the first-run drawer has already been opened; true means it
     * has.
     */
    private final String firstTimeKey = "first_time";

    /**
     * Cached copy of the preference under firstTimeKey, refreshed by loadFirstTimeFlag and
     * saveFirstTimeFlag.
     */
    private boolean firstTimeShown;

    /**
     * Gives the extra name used when the pager intent is built, so sender and key stay the same.
     */
    public final String getUserFirstTimeKey() {
        return userFirstTimeKey;
    }

    //FloatingActionButtons
    private FloatingActionButton mainFab;
    private FloatingActionButton largeFab;
    private FloatingActionButton pagesFab;
    /**
     * True between expandFabMenu and collapseFabMenu. It is read by toggleFabMenu, by the collapse
     * animation's end and by the back callback.
     */
    private boolean fabMenuOpen;

    //Colors
    private final int darkColor = Color.parseColor("#000000");
    private final int lightColor = Color.parseColor("#FFFFFF");
    /**
     * Built in initViews with SRC_ATOP, so the colour replaces the icon's pixels but keeps their
     * transparency. It is null until then.
     */
    private PorterDuffColorFilter lightIconFilter;
    private PorterDuffColorFilter darkIconFilter;
    /**
     * Icon colour last resolved by applyLightFabColors or applyDarkFabColors and applied to all
     * three buttons.
     */
    private int iconColor;

    /**
     * API 30 and later path: asks the window insets controller for dark status bar icons, meant
     * for a light bar background. Each call site checks SDK_INT against R first.
     */
    private final void setLightStatusBars() {
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        (new WindowInsetsControllerCompat(window, decorView)).setAppearanceLightStatusBars(true);
    }

    /**
     * Counterpart of setLightStatusBars: light status bar icons for a dark bar background.
     */
    private void clearLightStatusBars() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        (new WindowInsetsControllerCompat(window, decorView)).setAppearanceLightStatusBars(false);
    }

    /**
     * Day-mode page 0 look: background fabColor and icon tint fabIconColor on all three buttons,
     * with the pages button rebound to open PagesModeM. Setting a click listener replaces the
     * earlier one, so only the latest target is kept.
     */
    private final void applyLightFabColors() {
        FloatingActionButton mainButton = mainFab;
        mainButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColor)));
        iconColor = ContextCompat.getColor(this, ColorIds.fabIconColor);
        ImageView mainIcon = mainFab;
        // SRC_IN keeps only the icon's shape and fills it with iconColor.
        mainIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        //large button
        FloatingActionButton largeBtn = largeFab;
        largeBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColor)));
        ImageView largeIcon = largeFab;
        largeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        //set behaviour for pages fab
        View pagesView = pagesFab;
        pagesView.setOnClickListener((clicked) -> {
            Intent pageModeIntent = new Intent(MainActivity.this, PagesModeM.class);
            startActivity(pageModeIntent);
        });
        //pages Fab
        FloatingActionButton pagesBtn = pagesFab;
        pagesBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColor)));
        ImageView pagesIcon = pagesFab;
        pagesIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Day-mode page 1 look: the same steps as applyLightFabColors using the Alt colour resources,
     * with the pages button rebound to PagesModeE.
     */
    private final void applyDarkFabColors() {
        FloatingActionButton mainButton = mainFab;
        mainButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColorAlt)));
        iconColor = ContextCompat.getColor(this, ColorIds.fabIconColorAlt);
        ImageView mainIcon = mainFab;
        mainIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        //large button
        FloatingActionButton largeBtn = largeFab;
        largeBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColorAlt)));
        ImageView largeIcon = largeFab;
        largeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        //set behaviour for pages fab
        View pagesView = pagesFab;
        pagesView.setOnClickListener((clicked) -> {
            Intent pageModeIntent = new Intent(MainActivity.this, PagesModeE.class);
            startActivity(pageModeIntent);
        });
        FloatingActionButton pagesBtn = pagesFab;
        pagesBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColorAlt)));
        ImageView pagesIcon = pagesFab;
        pagesIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Starting colours in day mode, called from initViews. Only the background tints change; the
     * icon colour filters are left as the layout sets them.
     */
    private final void applyDefaultFabColors() {
        FloatingActionButton mainButton = mainFab;
        mainButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColor)));
        FloatingActionButton largeButton = largeFab;
        largeButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColor)));
        FloatingActionButton pagesButton = pagesFab;
        pagesButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabColor)));
    }

    /**
     * Tints tab text, indicator and icons white for a dark bar background. Icons are wrapped with
     * DrawableCompat so the tint also works on older API levels. With no tabs, the loop does
     * nothing.
     */
    private final void setTabsLightTheme() {
        TabLayout tabs = tabLayout;
        tabs.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        tabs.setSelectedTabIndicatorColor(Color.WHITE);
        int tabCount = tabs.getTabCount();
        for (int i = 0; i < tabCount; ++i) {
            currentTab = tabs.getTabAt(i);
            TabLayout.Tab tab = currentTab;
            if (tab != null) {
                Drawable tabBitmapDraw = tab.getIcon();
                if (tabBitmapDraw != null) {
                    tabBitmapDraw = DrawableCompat.wrap(tabBitmapDraw);
                    DrawableCompat.setTintList(tabBitmapDraw,
                            ColorStateList.valueOf(lightColor));
                }
            }
        }
    }

    /**
     * Applies the same white text, indicator and icon tint as setTabsLightTheme; onCreate calls it
     * in night mode.
     */
    private final void setTabsLightThemeCopy() {
        TabLayout tabs = tabLayout;
        tabs.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        tabs.setSelectedTabIndicatorColor(Color.WHITE);
        int tabCount = tabs.getTabCount();
        for (int i = 0; i < tabCount; ++i) {
            currentTab = tabs.getTabAt(i);
            TabLayout.Tab tab = currentTab;
            if (tab != null) {
                Drawable tabBitmapDraw = tab.getIcon();
                if (tabBitmapDraw != null) {
                    tabBitmapDraw = DrawableCompat.wrap(tabBitmapDraw);
                    DrawableCompat.setTintList(tabBitmapDraw,
                            ColorStateList.valueOf(lightColor));
                }
            }
        }
    }

    /**
     * Black tab text, indicator and icons for a light bar background; onCreate uses it in day
     * mode.
     */
    private final void setTabsDarkTheme() {
        TabLayout tabs = tabLayout;
        tabs.setTabTextColors(ColorStateList.valueOf(Color.BLACK));
        tabs.setSelectedTabIndicatorColor(Color.BLACK);
        int tabCount = tabs.getTabCount();
        for (int i = 0; i < tabCount; ++i) {
            currentTab = tabs.getTabAt(i);
            TabLayout.Tab tab = currentTab;
            if (tab != null) {
                Drawable tabBitmapDraw = tab.getIcon();
                if (tabBitmapDraw != null) {
                    tabBitmapDraw = DrawableCompat.wrap(tabBitmapDraw);
                    DrawableCompat.setTintList(tabBitmapDraw,
                            ColorStateList.valueOf(darkColor));
                }
            }
        }
    }

    /**
     * Same black tint as setTabsDarkTheme; called when page 0 is selected in day mode.
     */
    private final void setTabsDarkThemeCopy() {
        TabLayout tabs = tabLayout;
        tabs.setTabTextColors(ColorStateList.valueOf(Color.BLACK));
        tabs.setSelectedTabIndicatorColor(Color.BLACK);
        int tabCount = tabs.getTabCount();
        for (int i = 0; i < tabCount; ++i) {
            currentTab = tabs.getTabAt(i);
            TabLayout.Tab tab = currentTab;
            if (tab != null) {
                Drawable tabBitmapDraw = tab.getIcon();
                if (tabBitmapDraw != null) {
                    tabBitmapDraw = DrawableCompat.wrap(tabBitmapDraw);
                    DrawableCompat.setTintList(tabBitmapDraw,
                            ColorStateList.valueOf(darkColor));
                }
            }
        }
    }

    /**
     * Path for API levels below 30. It writes the whole visibility value, so any other bits that
     * were set are dropped, and it also makes the navigation bar icons dark.
     */
    private void setLightStatusBarFlag(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    /**
     * Clears the light status bar and light navigation bar bits. Other bits stay as they were.
     */
    private void clearLightStatusBarFlag(View view) {
        int currentUiVisibility = view.getSystemUiVisibility();
        view.setSystemUiVisibility(currentUiVisibility & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
    }

    /**
     * Sets the title to white and tints every direct ImageButton child of the toolbar, which
     * includes the drawer toggle button. Nested views are not visited.
     */
    private final void setToolbarLightIcons() {
        Toolbar mainToolbar = toolbar;
        mainToolbar.setTitleTextColor(lightColor);
        //navigation icon
        ViewGroup mainToolbarGroup = toolbar;
        int length = mainToolbarGroup.getChildCount();
        for (int i = 0; i < length; i++) {
            ViewGroup mainToolbarMenu = toolbar;
            View child = mainToolbarMenu.getChildAt(i);
            if (child instanceof ImageButton) {
                ((ImageButton) child).setColorFilter(lightIconFilter);
            }
        }
    }

    /**
     * Black variant of setToolbarLightIcons, used with the light day-mode bar on page 0.
     */
    private final void setToolbarDarkIcons() {
        Toolbar mainToolbar = toolbar;
        mainToolbar.setTitleTextColor(darkColor);
        //navigation icon
        ViewGroup mainToolbarGroup = toolbar;
        int length = mainToolbarGroup.getChildCount();
        for (int i = 0; i < length; i++) {
            ViewGroup mainToolbarMenu = toolbar;
            View child = mainToolbarMenu.getChildAt(i);
            if (child instanceof ImageButton) {
                ((ImageButton) child).setColorFilter(darkIconFilter);
            }
        }
    }

    /**
     * Reads firstTimeKey with a default of false, so a fresh install returns false and
     * showDrawerOnFirstRun opens the drawer.
     */
    private final boolean loadFirstTimeFlag() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                MainActivity.this);
        firstTimeShown = preferences.getBoolean(firstTimeKey, false);
        return firstTimeShown;
    }

    //save the shared pref flag after opening the drawer the very first time
    private final void saveFirstTimeFlag() {
        // apply writes in the background. The cached field is set at once, so later reads in this
        // instance already see true.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                MainActivity.this);
        firstTimeShown = true;
        preferences.edit().putBoolean(firstTimeKey, firstTimeShown).apply();
    }

    /**
     * Undoes expandFabMenu. The flag in toggleFabMenu keeps expand and collapse paired.
     */
    private final void collapseFabMenu() {
        // The flag is cleared first so the end callback below sees false, unless a later expand
        // sets it again.
        fabMenuOpen = false;
        View mainIcon = mainFab;
        // Rotations are absolute, so a tap during expand's rotation still ends the button upright.
        mainIcon.animate().rotation(0.0F);
        View largeIcon = largeFab;
        largeIcon.animate().translationY(0.0F);
        View pagesIcon = pagesFab;
        // The listener is on the pages button's animator only. When that slide back ends, both
        // extra buttons are hidden together.
        pagesIcon.animate().translationY(0.0F)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The menu may have been reopened before this slide finished. Hiding only
                        // while the flag is still false keeps the buttons visible after a quick
                        // second tap.
                        if (!MainActivity.this.fabMenuOpen) {
                            FloatingActionButton largeBtn = largeFab;
                            largeBtn.hide();
                            FloatingActionButton pagesBtn = pagesFab;
                            pagesBtn.hide();
                        }

                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                    }
                });
    }

    /**
     * Slides the two buttons up by dimension resources. The pages button uses pagesFabOffset and the
     * large button uses largeFabOffset, so they stack apart.
     */
    private final void expandFabMenu() {
        fabMenuOpen = true;
        FloatingActionButton largeBtn = largeFab;
        // The buttons are shown before they slide, so the movement is visible; collapse hides them
        // only after the slide back ends.
        largeBtn.show();
        FloatingActionButton pagesBtn = pagesFab;
        pagesBtn.show();
        View mainIcon = mainFab;
        mainIcon.animate().rotation(45.0F);
        View largeIcon = largeFab;
        // getDimension returns pixels, and the value is negated so the button moves up from its
        // resting place.
        largeIcon.animate().translationY(-this.getResources().getDimension(DimenIds.largeFabOffset));
        View pagesIcon = pagesFab;
        pagesIcon.animate().translationY(-this.getResources().getDimension(DimenIds.pagesFabOffset));
    }

    /**
     * Only click handler of the main button. The flag decides the direction, so two taps return to
     * the starting state.
     */
    private final void toggleFabMenu() {
        if (!fabMenuOpen) {
            expandFabMenu();
        } else {
            collapseFabMenu();
        }
    }

    /**
     * Night-mode backgrounds: all three buttons get fabIconColor.
     */
    private final void applyFabTint() {
        //main button
        FloatingActionButton mainButton = mainFab;
        mainButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                this.getApplicationContext(), ColorIds.fabIconColor)));
        //large button
        FloatingActionButton largeButton = largeFab;
        largeButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(this.getApplicationContext(), ColorIds.fabIconColor)));
        //pages Fab
        FloatingActionButton pagesButton = pagesFab;
        pagesButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(this.getApplicationContext(), ColorIds.fabIconColor)));
    }

    /**
     * Must run after setContentView, because every view field here comes from findViewById. It
     * also sets the toolbar as the support action bar, which setActionBarColor relies on.
     */
    private final void initViews() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        tabLayout = findViewById(ViewIds.tabLayout);
        mainFab = findViewById(ViewIds.mainFab);
        largeFab = findViewById(ViewIds.largeFab);
        pagesFab = findViewById(ViewIds.pagesFab);
        //main button
        View mainView = mainFab;
        mainView.setOnClickListener((view) -> {
            toggleFabMenu();
        });
        //fab colors for the current theme
        switch (getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) {
            // Only explicit night and day are handled; an undefined night mode keeps the button
            // colours from the layout.
            case Configuration.UI_MODE_NIGHT_YES: {
                // Night-mode starting colours come from applyFabTint.
                applyFabTint();
                break;
            }
            case Configuration.UI_MODE_NIGHT_NO:
                applyDefaultFabColors();
                break;
        }
        //set behaviour for Large Fab
        View largeView = largeFab;
        largeView.setOnClickListener((clicked) -> {
            Intent pageModeIntent = new Intent(MainActivity.this, LargeMain.class);
            startActivity(pageModeIntent);
        });
        //set behaviour for pages fab
        View pagesView = pagesFab;
        pagesView.setOnClickListener((clicked) -> {
            // Default target for the pages button; tab listeners later replace it with PagesModeM
            // or PagesModeE.
            Intent pageModeIntent = new Intent(MainActivity.this, PagesModeM.class);
            startActivity(pageModeIntent);
        });
        // The filters are made here, before any tab listener can call the toolbar icon methods
        // that read them.
        lightIconFilter = new PorterDuffColorFilter(lightColor, PorterDuff.Mode.SRC_ATOP);
        darkIconFilter = new PorterDuffColorFilter(darkColor, PorterDuff.Mode.SRC_ATOP);
        //view pager
        viewPager = findViewById(ViewIds.viewPager);
        //tabs
        tabTitles = new ArrayList();
        ArrayList tabImage = new ArrayList();
        //tab titles
        // The titles and icons are indexed by page position, so both lists need exactly two
        // entries, matching the two fragments in setupViewPager.
        tabTitles.add(getResources().getString(StringIds.tabTitleM));
        tabTitles.add(getResources().getString(StringIds.tabTitleE));
        //tab images
        tabImage.add(DrawableIds.tabIconM);
        tabImage.add(DrawableIds.tabIconE);
        //tab configuration and setup
        this.setupViewPager();
        TabLayout tabs = tabLayout;
        ViewPager2 pager = viewPager;
        (new TabLayoutMediator(tabs, pager, (tab, position) -> {
            TabLayout.Tab tabItem = tab.setText((CharSequence) tabTitles.get(position));
            Object tabIcon = tabImage.get(position);
            // The icon list holds drawable resource ids, so the Integer cast selects setIcon(int).
            tabItem.setIcon((Integer) tabIcon);
        })).attach();

        //assignation d'un listener sur l'onglet afin de savoir lequel est selectione
        switch (getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) {
            // onCreate sets the starting appearance directly; this listener handles later
            // selections. Day mode: page 0 gets barColor with dark icons and text, page 1 gets
            // barColorAlt with light icons and text.
            case Configuration.UI_MODE_NIGHT_NO:
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        ViewPager2 currentPager = viewPager;
                        currentPager.setCurrentItem(tab.getPosition());
                        // Each branch first sets the status bar icon tone to match its bar colour,
                        // then the action bar, buttons, system bars, toolbar and tabs.
                        if (tab.getPosition() == 0) {
                            //set status bar color back to light
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                setLightStatusBars();
                            } else {
                                Window window = getWindow();
                                View decorView = window.getDecorView();
                                setLightStatusBarFlag(decorView);
                            }
                            setActionBarColor();
                            applyLightFabColors();
                            applyWindowColors();
                            setToolbarDarkIcons();
                            setTabsDarkThemeCopy();
                        } else {
                            //set status bar color to dark
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                clearLightStatusBars();
                            } else {
                                Window window = getWindow();
                                View decorView = window.getDecorView();
                                clearLightStatusBarFlag(decorView);
                            }
                            setActionBarColorAlt();
                            applyDarkFabColors();
                            applyAltWindowColors();
                            setToolbarLightIcons();
                            setTabsLightTheme();
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        ViewPager2 currentPager = viewPager;
                        currentPager.setCurrentItem(tab.getPosition());
                        // Night mode keeps the colours set at start. Both pages keep light status
                        // bar icons and point the pages button at that page's activity: page 0 to
                        // PagesModeM, page 1 to PagesModeE.
                        if (tab.getPosition() == 0) {
                            //set status bar color to dark
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                clearLightStatusBars();
                            } else {
                                Window window = getWindow();
                                View decorView = window.getDecorView();
                                clearLightStatusBarFlag(decorView);
                            }
                            bindPagesMButton();
                        } else {
                            //set status bar color to dark
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                clearLightStatusBars();
                            } else {
                                Window window = getWindow();
                                View decorView = window.getDecorView();
                                clearLightStatusBarFlag(decorView);
                            }
                            bindPagesEButton();
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                break;
            // For an undefined night mode no selection listener is added; tabs and pages still
            // follow each other through the mediator.
            default:
                break;
        }

        NavigationView navigationView = this.findViewById(ViewIds.navigationView);
        navigationView.setNavigationItemSelectedListener(this);
        int navViewLength = navigationView.getChildCount();
        // Turns off the overscroll effect on each direct child of the navigation view.
        for (int i = 0; i < navViewLength; i++) {
            navigationView.getChildAt(i).setOverScrollMode(
                    View.OVER_SCROLL_NEVER);
        }
        drawerLayout = findViewById(ViewIds.drawerLayout);
        // Passing the toolbar makes the toggle handle its navigation button. The two string ids
        // are the accessibility descriptions for the open and closed states.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                StringIds.drawerOpen,
                StringIds.drawerClose);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the indicator to the drawer's current state. With slide animation off,
        // the indicator stays fixed while the drawer moves.
        drawerToggle.syncState();
        drawerToggle.setDrawerSlideAnimationEnabled(false);
    }

    private void setActionBarColor() {
        // getSupportActionBar is non-null only after setSupportActionBar in initViews. If it is
        // null, the bar is skipped but the tab background is still set.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.getApplicationContext(), ColorIds.barColor)));
        }
        // barColor is also used by applyWindowColors, so the bar, the tabs and the system bars
        // share one colour.
        TabLayout tabs = tabLayout;
        tabs.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), ColorIds.barColor));
    }

    private void setActionBarColorAlt() {
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.getApplicationContext(), ColorIds.barColorAlt)));
        }
        TabLayout tabs = tabLayout;
        tabs.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), ColorIds.barColorAlt));
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor and setNavigationBarColor
     * to take effect; both bars take barColor.
     */
    private void applyWindowColors() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this.getApplicationContext(), ColorIds.barColor)); //status bar at the top
        window.setNavigationBarColor(ContextCompat.getColor(this.getApplicationContext(), ColorIds.barColor)); //navigation bar
    }

    /**
     * Alt version, paired with setActionBarColorAlt for day-mode page 1.
     */
    private void applyAltWindowColors() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this.getApplicationContext(), ColorIds.barColorAlt)); //status bar at the top
        window.setNavigationBarColor(ContextCompat.getColor(this.getApplicationContext(), ColorIds.barColorAlt)); //navigation bar
    }

    /**
     * Night-mode rebinding for page 0; in day mode, applyLightFabColors does the same binding.
     */
    private final void bindPagesMButton() {
        View pagesView = pagesFab;
        pagesView.setOnClickListener((view) -> {
            Intent pageModeIntent = new Intent(MainActivity.this, PagesModeM.class);
            startActivity(pageModeIntent);
        });
    }

    /**
     * Night-mode rebinding for page 1; in day mode, applyDarkFabColors does the same binding.
     */
    private final void bindPagesEButton() {
        View pagesView = pagesFab;
        pagesView.setOnClickListener((view) -> {
            Intent pageModeIntent = new Intent(MainActivity.this, PagesModeE.class);
            startActivity(pageModeIntent);
        });
    }

    /**
     * Runs before super.onCreate so the exit callback and overlay setting are in place before any
     * transition from this activity. With the overlay off, shared elements are drawn inside their
     * own view hierarchy during the transform.
     */
    private final void configureSharedElements() {
        this.setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        Window window = this.getWindow();
        window.setSharedElementsUseOverlay(false);
    }

    /**
     * Page order follows insertion order: page 0 is SyderioListFragmentOne and page 1 is
     * SyderioListFragmentTwo.
     */
    private final void setupViewPager() {
        // The adapter gets its fragment list before it is set on the pager, so the pager starts
        // with both pages.
        FragmentTabsAdapter adapter = new FragmentTabsAdapter(this);
        ArrayList fragments = new ArrayList();
        fragments.add(new SyderioListFragmentOne());
        fragments.add(new SyderioListFragmentTwo());
        adapter.setFragments(fragments);
        ViewPager2 pager = viewPager;
        pager.setAdapter(adapter);
    }

    private final void openDrawer() {
        DrawerLayout drawer = drawerLayout;
        drawer.openDrawer(GravityCompat.START);
    }

    private final void closeDrawer() {
        DrawerLayout drawer = drawerLayout;
        drawer.closeDrawer(GravityCompat.START);
    }

    private final void checkPagerOnStart() {
        // parseBoolean gives true only for "true" in any letter case; null or any other text gives
        // false, and then nothing starts. Because the intent is started only on true, the extra it
        // carries is always true.
        boolean isFirstTime = Boolean.parseBoolean(SettingsPrefs.readFlag(MainActivity.this));
        Intent pagerIntent = new Intent(MainActivity.this,
                PagerActivity.class);
        pagerIntent.putExtra(this.getUserFirstTimeKey(), isFirstTime);
        if (isFirstTime) {
            this.startActivity(pagerIntent);
        }

    }

    private final void showDrawerOnFirstRun() {
        // On a fresh install the stored value is false, so the drawer opens once and the flag is
        // saved. On every later start the drawer is closed.
        if (!loadFirstTimeFlag()) {
            openDrawer();
            saveFirstTimeFlag(); // store flag
        } else {
            closeDrawer();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Menu ids are compared in an if chain. An unknown id matches nothing but still closes the
        // drawer and reports the event as handled.
        if (itemId == ViewIds.menuShare) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // trimIndent drops the leading and trailing blank lines and the shared nine-space
            // indent. The result is the app name in paired apostrophes, the share text, a blank
            // line, then the store link for packageName.
            final String shareBody = "''" + StringsKt.trimIndent("\n         " + getString(StringIds.appName) + "'' "
                    + getString(StringIds.shareText)
                    + "\n         \n         https://play.google.com/store/apps/details?id=" + packageName + "\n         ");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.shareSubject) + " " + getString(StringIds.appName));
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sendIntent, getString(StringIds.shareChooserTitle)));
        } else if (itemId == ViewIds.menuRate) {
            // If no app handles the market scheme, startActivity throws and a short toast is shown
            // instead.
            try {
                // FLAG_ACTIVITY_LAUNCH_ADJACENT asks for the store to open beside this activity in
                // multi-window mode.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        getString(StringIds.storeNotFound),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == ViewIds.menuIntro) {
            Intent pagerIntent = new Intent(MainActivity.this, PagerActivity.class);
            startActivity(pagerIntent);
        } else if (itemId == ViewIds.menuNightDay) {
            // Flips the app-wide default night mode based on the current configuration. AppCompat
            // then recreates started activities, which reruns onCreate and applies the matching
            // colours. An undefined mode changes nothing.
            switch (getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_YES);
                    break;
            }
        } else if (itemId == ViewIds.menuMoreApps) {
            Intent shareAppsIntent = new Intent(Intent.ACTION_VIEW);
            shareAppsIntent
                    .setData(Uri.parse(
                            "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"))
                    .addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
            startActivity(shareAppsIntent);
        } else if (itemId == ViewIds.menuFeedback) {
            // The mailto data and message/rfc822 type aim the chooser at mail apps. The subject is
            // feedbackSubject followed directly by packageName, with no space between them.
            Intent feedbackIntent = new Intent(Intent.ACTION_SEND).setDataAndType(Uri.parse("mailto:"), "message/rfc822");
            feedbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.feedbackSubject) + packageName);
            feedbackIntent.putExtra(Intent.EXTRA_TEXT, getString(StringIds.feedbackText));
            startActivity(Intent.createChooser(feedbackIntent, getString(StringIds.feedbackChooserTitle)));
        } else if (itemId == ViewIds.menuPrivacy) {
            Intent priviewIntent = new Intent(Intent.ACTION_VIEW);
            priviewIntent
                    .setData(Uri.parse(
                            "https://privacy.example/policy.html"))
                    .addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
            startActivity(priviewIntent);
        }
        ((DrawerLayout) findViewById(ViewIds.drawerLayout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forwarding keeps the drawer toggle's indicator in step with the new configuration; it
        // relies on initViews having set drawerToggle.
        super.onConfigurationChanged(newConfig);
        ActionBarDrawerToggle toggle = this.drawerToggle;
        toggle.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters. SplashScreen and the shared-element setup come before super.onCreate, and the
     * content view is set before initViews looks up views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);
        this.configureSharedElements();
        super.onCreate(savedInstanceState);
        // The onboarding screen is started on top, but this activity still builds its whole layout
        // underneath it.
        this.checkPagerOnStart();
        setContentView(LayoutIds.activityMain);
        // Whether to show a rating prompt is left to RateAppHelper; it runs before the views are
        // looked up.
        RateAppHelper.maybeShowRatePrompt(this);
        initViews();

        // Tab tinting needs the tabs that the mediator created in initViews. Night mode uses white
        // and day mode uses black, matching page 0's colours.
        switch (getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                setTabsLightThemeCopy();
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                setTabsDarkTheme();
                break;
        }
        //status bar appearance for the current theme
        switch (getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) {
            // Night mode keeps light status bar icons and day mode asks for dark ones, through the
            // insets controller on API 30 and later or the visibility flags below that.
            case Configuration.UI_MODE_NIGHT_YES:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    clearLightStatusBars();
                } else {
                    Window window = getWindow();
                    View decorView = window.getDecorView();
                    clearLightStatusBarFlag(decorView);

                }
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setLightStatusBars();
                } else {
                    Window window = getWindow();
                    View decorView = window.getDecorView();
                    setLightStatusBarFlag(decorView);
                }
                break;
        }
        // Runs after initViews so that drawerLayout is set.
        showDrawerOnFirstRun();
        // Field initializers run during construction, so backCallback is ready here even though it
        // is declared below. Binding it to this activity removes it when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    //back closes an open drawer, otherwise finishes; an open fab menu is collapsed too
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // The callback is always enabled, so it takes every back press. Example: with both the
            // drawer and the button menu open, one press closes the drawer and collapses the menu;
            // with neither open, it finishes the activity.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                MainActivity.this.finish();
            }

            if (MainActivity.this.fabMenuOpen) {
                MainActivity.this.collapseFabMenu();
            }

        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown in the toolbar.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's home button. Selecting it opens the drawer from the
        // start edge and marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            DrawerLayout drawer = this.drawerLayout;
            drawer.openDrawer(GravityCompat.START);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
