package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.syderio.StringIds;
import app.syderio.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PagesTest extends Screens {

    /** The header, body and note of the page that a reader shows, joined with "|". */
    private static String page(Activity reader, int pagerId, int headerId, int bodyId, int noteId) {
        ViewPager2 pager = reader.findViewById(pagerId);
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return Screens.text(page, headerId) + "|" + Screens.text(page, bodyId) + "|" + Screens.text(page, noteId);
    }

    private static String strings(Activity activity, int header, int body, int note) {
        return activity.getString(header) + "|" + activity.getString(body) + "|" + activity.getString(note);
    }

    @Test
    public void pagesButtonOpensTheReaderOfTheSelectedTab() {
        MainActivity main = Screens.launchMain();
        PagesModeM m = Screens.click(main, ViewIds.viewIdM, PagesModeM.class);
        assertNotNull(m);
        ViewPager2 mPager = m.findViewById(ViewIds.modeMPager);
        assertEquals(27, mPager.getAdapter().getItemCount());
        assertEquals(strings(m, StringIds.sectionHeader1, StringIds.sectionBody1, StringIds.sectionNote1),
                page(m, ViewIds.modeMPager, ViewIds.modeMPrimaryText, ViewIds.modeMSectionText, ViewIds.modeMSubtitle));

        ((TabLayout) main.findViewById(ViewIds.viewIdCapU)).getTabAt(1).select();
        Screens.settle(main);
        PagesModeE e = Screens.click(main, ViewIds.viewIdM, PagesModeE.class);
        assertNotNull(e);
        ViewPager2 ePager = e.findViewById(ViewIds.modeEPager);
        assertEquals(28, ePager.getAdapter().getItemCount());
        ePager.setCurrentItem(1, false);
        Screens.settle(e);
        assertEquals(strings(e, StringIds.emptyText, StringIds.modeESectionBody1, StringIds.sectionNote2),
                page(e, ViewIds.modeEPager, ViewIds.modeEPrimaryText, ViewIds.modeESectionText, ViewIds.modeESubtitle));
    }
}
