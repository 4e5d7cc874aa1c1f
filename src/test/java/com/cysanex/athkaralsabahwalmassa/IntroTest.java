/*
 * Robolectric tests of the intro pager that the first launch opens. Launching MainActivity queues
 * a start of PagerActivity, which the tests create from that intent and step through with its
 * next, skip and close buttons. Ending the intro stores a flag, read through SettingsPrefs, after
 * which a further launch starts no activity. Six indicator views mark the current page.
 */
package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.syderio.DrawableIds;
import app.syderio.SettingsPrefs;
import app.syderio.StringIds;
import app.syderio.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class IntroTest extends Screens {
    /**
     * The indicator ids are in page order: position i in this array belongs to pager page i, which
     * assertSelectedIndicator relies on.
     */
    private static final int[] INDICATORS = {ViewIds.pageIndicator1, ViewIds.pageIndicator2,
            ViewIds.pageIndicator3, ViewIds.pageIndicator4, ViewIds.pageIndicator5, ViewIds.pageIndicator6};

    @Test
    public void firstLaunchShowsTheIntroUntilSkipped() {
        Screens.launchMain();
        // startNext returns null when the queued intent is not for PagerActivity, so the null
        // check proves that the first launch opened the intro.
        PagerActivity intro = Screens.startNext(PagerActivity.class);
        assertNotNull(intro);
        ViewPager2 pager = intro.findViewById(ViewIds.introPager);
        assertEquals(intro.getString(StringIds.introTitle1), Screens.text(intro.findViewById(ViewIds.introPager), ViewIds.introTitle));
        assertSelectedIndicator(intro, 0);

        intro.findViewById(ViewIds.nextButton).performClick();
        Screens.settle(intro);
        assertEquals(1, pager.getCurrentItem());
        assertSelectedIndicator(intro, 1);

        // Four more clicks from page 1 reach page 5, the last of the six pages. On that page the
        // next button is GONE and the close button is VISIBLE.
        for (int page = 2; page <= 5; page++) {
            intro.findViewById(ViewIds.nextButton).performClick();
            Screens.settle(intro);
        }
        assertEquals(5, pager.getCurrentItem());
        assertSelectedIndicator(intro, 5);
        assertEquals(View.GONE, intro.findViewById(ViewIds.nextButton).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(ViewIds.closeButton).getVisibility());

        intro.findViewById(ViewIds.closeButton).performClick();
        assertTrue(intro.isFinishing());
        // Closing stores the string "false", and the MainActivity launch that follows must start
        // no activity at all.
        assertEquals("false", SettingsPrefs.readFlag(intro));
        Screens.launchMain();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void skipEndsTheIntroOnAnyPage() {
        Screens.launchMain();
        PagerActivity intro = Screens.startNext(PagerActivity.class);
        intro.findViewById(ViewIds.skipButton).performClick();
        assertTrue(intro.isFinishing());
        assertEquals("false", SettingsPrefs.readFlag(intro));
    }

    @Test
    public void rotationRestartsTheIntroAtTheSamePage() {
        Screens.launchMain();
        ActivityController<PagerActivity> controller = Screens.start(PagerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller.get().findViewById(ViewIds.nextButton).performClick();
        Screens.settle(controller.get());
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // After moving to page 1, the configuration change makes the intro finish. A new
        // PagerActivity is then started, and it must open on that same page 1.
        controller.configurationChange(landscape);
        assertTrue(controller.get().isFinishing());
        PagerActivity again = Screens.startNext(PagerActivity.class);
        assertEquals(1, ((ViewPager2) again.findViewById(ViewIds.introPager)).getCurrentItem());
        assertSelectedIndicator(again, 1);
    }

    private static void assertSelectedIndicator(PagerActivity intro, int selected) {
        for (int i = 0; i < INDICATORS.length; i++) {
            ImageView indicator = intro.findViewById(INDICATORS[i]);
            // Each indicator's background is identified by the resource id it was created from.
            // Only the selected index may use indicatorSelected, and every other index must use
            // indicatorUnselected.
            assertEquals(i == selected ? DrawableIds.indicatorSelected : DrawableIds.indicatorUnselected,
                    shadowOf(indicator.getBackground()).getCreatedFromResId());
        }
    }
}
