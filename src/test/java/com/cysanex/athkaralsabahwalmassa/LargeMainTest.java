/*
 * Robolectric test of the large-text screen that the main screen's large button opens. It checks
 * that the two tabs list the M and E rows in the large item layout, and that the back button hides
 * on a scroll down and returns on a scroll up. It also checks that clicking that button finishes
 * the screen.
 */
package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.syderio.ArrayIds;
import app.syderio.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class LargeMainTest extends Screens {

    @Test
    public void largeButtonOpensBothListsInLargeText() {
        MainActivity main = Screens.launchMain();
        LargeMain large = Screens.click(main, ViewIds.largeFab, LargeMain.class);
        assertNotNull(large);

        RecyclerView mList = large.findViewById(ViewIds.recyclerThree);
        // expectedRows builds the rows straight from the three string arrays, so the list must
        // show every array entry, in order, read through the large text view ids.
        assertEquals(Screens.expectedRows(ArrayIds.titleM, ArrayIds.mArray, ArrayIds.captionM),
                Screens.rows(mList, ViewIds.textTitleLarge, ViewIds.textBodyLarge, ViewIds.textCaptionLarge));

        View fab = large.findViewById(ViewIds.fabFourth);
        Screens.scroll(large, mList, 40);
        assertTrue(fab.getVisibility() != View.VISIBLE);
        Screens.scroll(large, mList, -40);
        assertEquals(View.VISIBLE, fab.getVisibility());

        ((TabLayout) large.findViewById(ViewIds.tabLayout)).getTabAt(1).select();
        // Lets the pager move to page 1 and create the E list before it is read.
        Screens.settle(large);
        assertEquals(Screens.expectedRows(ArrayIds.titleE, ArrayIds.eArray, ArrayIds.captionE),
                Screens.rows(large.findViewById(ViewIds.recyclerFour),
                        ViewIds.textTitleLarge, ViewIds.textBodyLarge, ViewIds.textCaptionLarge));

        fab.performClick();
        assertTrue(large.isFinishing());
    }
}
