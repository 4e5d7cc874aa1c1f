/*
 * Robolectric tests of the main screen's floating buttons, and of how the bar and button colours
 * follow the selected tab under day and night resources. Each test launches MainActivity through
 * Screens and runs Screens.settle after every click, tab change or scroll, so animations finish
 * before any view is read.
 */
package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.syderio.ColorIds;
import app.syderio.DimenIds;
import app.syderio.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FabAndColoursTest extends Screens {

    @Test
    public void mainButtonOpensAndClosesTheMenu() {
        MainActivity activity = Screens.launchMain();
        View main = activity.findViewById(ViewIds.mainFab);
        View large = activity.findViewById(ViewIds.largeFab);
        View pages = activity.findViewById(ViewIds.pagesFab);

        // Opening the menu shows the large and pages buttons and rotates the main button 45
        // degrees. It also lifts each small button by minus its own dimension offset, and every
        // value is compared within 0.01.
        main.performClick();
        Screens.settle(activity);
        assertEquals(View.VISIBLE, large.getVisibility());
        assertEquals(View.VISIBLE, pages.getVisibility());
        assertEquals(45f, main.getRotation(), 0.01f);
        assertEquals(-activity.getResources().getDimension(DimenIds.largeFabOffset), large.getTranslationY(), 0.01f);
        assertEquals(-activity.getResources().getDimension(DimenIds.pagesFabOffset), pages.getTranslationY(), 0.01f);

        // A second click reverses this: the rotation returns to 0, the pages button returns to
        // translation 0, and both small buttons stop being visible (either GONE or INVISIBLE
        // passes).
        main.performClick();
        Screens.settle(activity);
        assertEquals(0f, main.getRotation(), 0.01f);
        assertEquals(0f, pages.getTranslationY(), 0.01f);
        assertTrue(large.getVisibility() != View.VISIBLE);
        assertTrue(pages.getVisibility() != View.VISIBLE);
    }

    @Test
    public void dayColoursFollowTheSelectedTab() {
        MainActivity activity = Screens.launchMain();
        TabLayout tabs = activity.findViewById(ViewIds.tabLayout);
        FloatingActionButton large = activity.findViewById(ViewIds.largeFab);

        // Selecting tab 1 switches the tab bar background, the status bar and the large button's
        // tint to the Alt colours, and selecting tab 0 restores barColor and fabColor. The cast
        // assumes that the tab bar background is a ColorDrawable.
        tabs.getTabAt(1).select();
        Screens.settle(activity);
        assertEquals(activity.getColor(ColorIds.barColorAlt), ((ColorDrawable) tabs.getBackground()).getColor());
        assertEquals(activity.getColor(ColorIds.barColorAlt), activity.getWindow().getStatusBarColor());
        assertEquals(activity.getColor(ColorIds.fabColorAlt), large.getBackgroundTintList().getDefaultColor());

        tabs.getTabAt(0).select();
        Screens.settle(activity);
        assertEquals(activity.getColor(ColorIds.barColor), ((ColorDrawable) tabs.getBackground()).getColor());
        assertEquals(activity.getColor(ColorIds.fabColor), large.getBackgroundTintList().getDefaultColor());
    }

    @Test
    @Config(qualifiers = "night")
    public void nightBarsKeepTheirColoursAndPagesFollowTheTab() {
        // The night qualifier loads night resources. In them the tab bar must keep the very same
        // background drawable across a tab change, and the large button uses fabIconColor.
        MainActivity activity = Screens.launchMain();
        TabLayout tabs = activity.findViewById(ViewIds.tabLayout);
        Drawable background = tabs.getBackground();
        tabs.getTabAt(1).select();
        Screens.settle(activity);
        assertSame(background, tabs.getBackground());
        assertEquals(activity.getColor(ColorIds.fabIconColor),
                ((FloatingActionButton) activity.findViewById(ViewIds.largeFab)).getBackgroundTintList().getDefaultColor());
        // With tab 1 selected, the pages button must start PagesModeE; click returns null if it
        // started some other activity or none.
        assertNotNull(Screens.click(activity, ViewIds.pagesFab, PagesModeE.class));
    }

    @Test
    public void buttonsHideWhenTheListScrollsDownAndShowWhenItScrollsUp() {
        MainActivity activity = Screens.launchMain();
        View main = activity.findViewById(ViewIds.mainFab);
        RecyclerView list = activity.findViewById(ViewIds.recyclerOne);
        // scroll lays the list out 100 pixels high so that a 40-pixel scroll really moves it.
        // Scrolling down hides the main button, and scrolling back up shows both the main and the
        // large button again.
        Screens.scroll(activity, list, 40);
        assertTrue(main.getVisibility() != View.VISIBLE);
        Screens.scroll(activity, list, -40);
        assertEquals(View.VISIBLE, main.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.largeFab).getVisibility());
    }
}
