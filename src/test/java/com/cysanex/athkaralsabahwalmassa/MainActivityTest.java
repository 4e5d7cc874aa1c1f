/*
 * Robolectric tests of MainActivity's first screen: the toolbar title, the two tabs with their
 * icons, the main button, and the M and E rows that each tab's list shows, compared with the
 * string arrays.
 */
package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.syderio.ArrayIds;
import app.syderio.StringIds;
import app.syderio.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Screens {

    @Test
    public void launchShowsToolbarTabsAndMainButton() {
        MainActivity activity = Screens.launchMain();
        assertEquals(activity.getString(StringIds.appName), activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(ViewIds.tabLayout);
        // There must be exactly two tabs, titled tabTitleM then tabTitleE, and each must carry an
        // icon.
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(StringIds.tabTitleM), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(StringIds.tabTitleE), tabs.getTabAt(1).getText());
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertNotNull(tabs.getTabAt(1).getIcon());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.mainFab).getVisibility());
    }

    @Test
    public void tabsListTheMAndERows() {
        MainActivity activity = Screens.launchMain();
        RecyclerView mList = activity.findViewById(ViewIds.recyclerOne);
        // rows measures the list 20000 pixels high so that all of its rows are laid out at once.
        // The M list on page 0 must match the M arrays row by row.
        assertEquals(Screens.expectedRows(ArrayIds.titleM, ArrayIds.mArray, ArrayIds.captionM),
                Screens.rows(mList, ViewIds.textTitle, ViewIds.textBody, ViewIds.textCaption));

        TabLayout tabs = activity.findViewById(ViewIds.tabLayout);
        tabs.getTabAt(1).select();
        // Selecting tab 1 must move the pager to page 1. The E list is shown and filled only after
        // settle has run.
        Screens.settle(activity);
        assertEquals(1, ((ViewPager2) activity.findViewById(ViewIds.viewPager)).getCurrentItem());
        RecyclerView eList = activity.findViewById(ViewIds.recyclerTwo);
        assertTrue(eList.isShown());
        assertEquals(Screens.expectedRows(ArrayIds.titleE, ArrayIds.eArray, ArrayIds.captionE),
                Screens.rows(eList, ViewIds.textTitle, ViewIds.textBody, ViewIds.textCaption));
    }
}
