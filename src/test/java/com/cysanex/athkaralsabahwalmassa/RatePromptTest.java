/*
 * Robolectric tests of the rate-the-app prompt that MainActivity may show on launch. Its state
 * lives in the rate_app shared preferences as launch_count, date_first_launch and dontshowagain.
 * The tests write these values, launch the main screen through Screens, and take the newest
 * showing dialog from ShadowDialog. The prompt must appear only when the launch count and the age
 * of the first launch are both due, and either button must end it for good.
 */
package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.syderio.StringIds;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest extends Screens {
    /**
     * This is the same preferences file that the app reads, and commit() writes the values before
     * the next launch reads them.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("rate_app", Context.MODE_PRIVATE);

    /** Puts the stored count at 29 launches and the first launch 30 days and a minute back. */
    private void makeDue() {
        // Each launch adds one to the count, so a stored 29 becomes 30 on the next launch.
        // 2592000000 ms is 30 × 24 × 3600 × 1000, and the extra 60000 keeps the date past that
        // limit.
        prefs.edit().putLong("launch_count", 29L)
                .putLong("date_first_launch", System.currentTimeMillis() - 2592000000L - 60000L).commit();
    }

    /** Launches MainActivity and returns the rate dialog it shows, or null. */
    private static AlertDialog launch() {
        // The reset keeps a dialog from an earlier launch from being returned, and a dialog that
        // is not showing counts as none.
        ShadowDialog.reset();
        Screens.launchMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : (AlertDialog) dialog;
    }

    @Test
    public void promptShowsWhenDueAndRateNowEndsIt() {
        assertNull(launch());
        assertNull(launch());
        // Two launches that are not due show nothing but are still counted, so the count goes from
        // 0 to 2.
        assertEquals(2L, prefs.getLong("launch_count", 0L));

        makeDue();
        AlertDialog dialog = launch();
        assertTrue(dialog != null);
        // The message, the title (the app name) and both button labels must come from their string
        // resources.
        assertEquals(dialog.getContext().getString(StringIds.rateMessage),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(dialog.getContext().getString(StringIds.appName),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(dialog.getContext().getString(StringIds.rateNow),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(dialog.getContext().getString(StringIds.rateNoThanks),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // The queue is cleared so that the next started activity read is the one the positive
        // button started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button handlers may post work, so the main looper is idled before the intent and the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.ratedapp"), store.getData());
        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertFalse(dialog.isShowing());
        // After Rate Now, dontshowagain is true and a further launch shows no prompt.
        assertNull(launch());
    }

    @Test
    public void promptWaitsForBothThirtyLaunchesAndThirtyDays() {
        // 29 launches with a first launch dated now is not due. Next, 10 launches with an old date
        // is not due either, and that launch is still counted, taking the count from 10 to 11.
        prefs.edit().putLong("launch_count", 29L).putLong("date_first_launch", System.currentTimeMillis()).commit();
        assertNull(launch());
        prefs.edit().putLong("launch_count", 10L)
                .putLong("date_first_launch", System.currentTimeMillis() - 2592000000L - 60000L).commit();
        assertNull(launch());
        assertEquals(11L, prefs.getLong("launch_count", 0L));
    }

    @Test
    public void rateNowShowsAToastWhenNoStoreCanOpenIt() {
        makeDue();
        AlertDialog dialog = launch();
        // With activity checking on, the store intent finds no match. The app then shows its fixed
        // toast text and still sets dontshowagain.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You have pressed Rate Now button", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("dontshowagain", false));
    }

    @Test
    public void noThanksEndsThePromptForGood() {
        makeDue();
        AlertDialog dialog = launch();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertFalse(dialog.isShowing());
        // Making the prompt due again after No thanks shows nothing. The count stays at the 29
        // that makeDue wrote, so once dontshowagain is set, launches are no longer counted.
        makeDue();
        assertNull(launch());
        assertEquals(29L, prefs.getLong("launch_count", 0L));
    }
}
