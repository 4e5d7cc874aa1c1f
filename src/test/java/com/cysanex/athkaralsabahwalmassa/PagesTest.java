/*
 * Robolectric tests of the page readers that the main screen's pages button opens: PagesModeM from
 * tab 0 and PagesModeE from tab 1. Each reader is a ViewPager2 whose current page shows a header,
 * a body and a note, and the tests compare these with string resources. They also check that a
 * configuration change reopens the reader at the same page.
 */
package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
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
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, so the current page's
        // view is found through that RecyclerView's layout manager. The result is null if that
        // page has not been laid out.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return Screens.text(page, headerId) + "|" + Screens.text(page, bodyId) + "|" + Screens.text(page, noteId);
    }

    private static String strings(Activity activity, int header, int body, int note) {
        // This gives the expected form of page(): the three resource strings joined with "|" in
        // the same order.
        return activity.getString(header) + "|" + activity.getString(body) + "|" + activity.getString(note);
    }

    @Test
    public void pagesButtonOpensTheReaderOfTheSelectedTab() {
        MainActivity main = Screens.launchMain();
        PagesModeM m = Screens.click(main, ViewIds.pagesFab, PagesModeM.class);
        assertNotNull(m);
        ViewPager2 mPager = m.findViewById(ViewIds.modeMPager);
        // The M reader holds 27 pages, and its page 0 shows the header, body and note of section
        // 1.
        assertEquals(27, mPager.getAdapter().getItemCount());
        assertEquals(strings(m, StringIds.sectionHeader1, StringIds.sectionBody1, StringIds.sectionNote1),
                page(m, ViewIds.modeMPager, ViewIds.modeMPrimaryText, ViewIds.modeMSectionText, ViewIds.modeMSubtitle));

        ((TabLayout) main.findViewById(ViewIds.tabLayout)).getTabAt(1).select();
        Screens.settle(main);
        PagesModeE e = Screens.click(main, ViewIds.pagesFab, PagesModeE.class);
        assertNotNull(e);
        ViewPager2 ePager = e.findViewById(ViewIds.modeEPager);
        // The E reader holds 28 pages, one more than M.
        assertEquals(28, ePager.getAdapter().getItemCount());
        // The reader jumps to page 1 without smooth scrolling, and settle lays that page out
        // before page() reads it. Its header is the emptyText string.
        ePager.setCurrentItem(1, false);
        Screens.settle(e);
        assertEquals(strings(e, StringIds.emptyText, StringIds.modeESectionBody1, StringIds.sectionNote2),
                page(e, ViewIds.modeEPager, ViewIds.modeEPrimaryText, ViewIds.modeESectionText, ViewIds.modeESubtitle));
    }

    @Test
    public void rotationReopensTheReaderAtTheSamePage() {
        PagesModeM m = Screens.click(Screens.launchMain(), ViewIds.pagesFab, PagesModeM.class);
        ((ViewPager2) m.findViewById(ViewIds.modeMPager)).setCurrentItem(10, false);
        Screens.settle(m);
        // A configuration change, even one with the same configuration, makes the reader finish. A
        // new PagesModeM is then started, and it must open on page 10.
        m.onConfigurationChanged(new Configuration(m.getResources().getConfiguration()));
        assertTrue(m.isFinishing());
        PagesModeM again = Screens.startNext(PagesModeM.class);
        assertEquals(10, ((ViewPager2) again.findViewById(ViewIds.modeMPager)).getCurrentItem());
        // Page 10 has emptyText as both its header and its note, and modeMSectionBody3 as its
        // body.
        assertEquals(strings(again, StringIds.emptyText, StringIds.modeMSectionBody3, StringIds.emptyText),
                page(again, ViewIds.modeMPager, ViewIds.modeMPrimaryText, ViewIds.modeMSectionText, ViewIds.modeMSubtitle));
    }
}
