/*
 * Robolectric tests of MainActivity's navigation drawer and back handling. Each test launches the
 * main screen through Screens and acts on drawer items, the home button or the back dispatcher. It
 * then runs the looper with Screens.settle so that drawer slides and posted work finish, and reads
 * the drawer state, the started intents, toasts or night mode. The application's queue of started
 * intents is cleared before each press, so each read returns that press's intent. Night mode is a
 * process-wide AppCompat setting, so it is reset after every test.
 */
package com.cysanex.athkaralsabahwalmassa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.syderio.ColorIds;
import app.syderio.StringIds;
import app.syderio.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends Screens {
    /**
     * Shadow of the one application instance. press reads its queue of started activities, and a
     * test can call checkActivities(true) on it so that a start with no matching activity fails.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @After
    public void resetNightMode() {
        // setDefaultNightMode is static, so a test that switched to MODE_NIGHT_YES would otherwise
        // start every later test in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(ViewIds.drawerLayout);
    }

    /** Presses a drawer item in the open drawer and returns the intent that it started. */
    private Intent press(MainActivity activity, int itemId) {
        // Clearing first means that a press which starts nothing returns null instead of an intent
        // left by an earlier press.
        app.clearNextStartedActivities();
        drawer(activity).openDrawer(GravityCompat.START);
        NavigationView navigation = activity.findViewById(ViewIds.navigationView);
        // performIdentifierAction returns false when the menu has no item with this id, so an id
        // missing from the drawer menu fails here and not at a later check.
        assertTrue(navigation.getMenu().performIdentifierAction(itemId, 0));
        // Lets the drawer's close animation and any posted navigation run before the started
        // intent is read.
        Screens.settle(activity);
        return app.getNextStartedActivity();
    }

    /** Presses a drawer item, checks that the drawer closed, and returns the intent started. */
    private Intent pressAndClose(MainActivity activity, int itemId) {
        Intent started = press(activity, itemId);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        return started;
    }

    @Test
    public void drawerOpensOnTheFirstLaunchOnly() {
        MainActivity first = Screens.launchMain();
        assertTrue(drawer(first).isDrawerOpen(GravityCompat.START));
        // The default here is false, so true proves that the first launch wrote the flag; the
        // second launch below reads the flag and must keep the drawer shut.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(first).getBoolean("first_time", false));
        assertFalse(drawer(Screens.launchMain()).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsSendTheirIntents() {
        MainActivity activity = Screens.launchMain();
        String appName = activity.getString(StringIds.appName);

        // Share comes wrapped in a chooser, so the real send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = pressAndClose(activity, ViewIds.menuShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(StringIds.shareSubject) + " " + appName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is checked only at its two ends: the app name in doubled single quotes followed
        // by the share text, and the store page address for the package. Passing text as the
        // message shows the whole string when the check fails.
        assertTrue(text, text.startsWith("''" + appName + "'' " + activity.getString(StringIds.shareText)));
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=com.example.dailyremembrance"));

        Intent rate = pressAndClose(activity, ViewIds.menuRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.dailyremembrance"), rate.getData());

        // The intro item starts PagerActivity by explicit component, so only the class name is
        // compared.
        assertEquals(PagerActivity.class.getName(), pressAndClose(activity, ViewIds.menuIntro).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
                pressAndClose(activity, ViewIds.menuMoreApps).getDataString());
        assertEquals("https://privacy.example/policy.html", pressAndClose(activity, ViewIds.menuPrivacy).getDataString());

        // Feedback, like share, is a chooser around an ACTION_SEND intent, and only the first
        // recipient in EXTRA_EMAIL is checked.
        Intent feedback = pressAndClose(activity, ViewIds.menuFeedback);
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback on com.example.dailyremembrance", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(StringIds.feedbackText), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateShowsAToastWhenNoStoreCanOpenIt() {
        MainActivity activity = Screens.launchMain();
        // With activity checking on, the rate intent finds no matching activity and the start
        // fails. The app is expected to show the storeNotFound toast instead.
        app.checkActivities(true);
        pressAndClose(activity, ViewIds.menuRate);
        assertEquals(activity.getString(StringIds.storeNotFound), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nightDaySwitchesTheNightMode() {
        // The controller is kept because a night-mode switch recreates the activity, and
        // controller.get() then returns the new instance.
        ActivityController<MainActivity> controller = Screens.start(MainActivity.class, null);
        MainActivity day = controller.get();
        // This uses press and not pressAndClose because the day activity is replaced; the drawer
        // is checked on the recreated night activity instead.
        press(day, ViewIds.menuNightDay);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MainActivity night = controller.get();
        assertNotSame(day, night);
        // Masking uiMode keeps only the night bits, so other uiMode flags do not affect the
        // comparison.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The recreated activity must open with its drawer closed, and in night mode the main
        // button is tinted with fabIconColor.
        assertFalse(drawer(night).isDrawerOpen(GravityCompat.START));
        assertEquals(night.getColor(ColorIds.fabIconColor),
                ((FloatingActionButton) night.findViewById(ViewIds.mainFab)).getBackgroundTintList().getDefaultColor());
        // A second press from night mode must switch to MODE_NIGHT_NO, not back to following the
        // system.
        press(night, ViewIds.menuNightDay);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void backClosesAnOpenDrawerElseLeaves() {
        MainActivity activity = Screens.launchMain();
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
        // The first launch opened the drawer, so the first back press only closes it. The second
        // back press, with nothing open, finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle(activity);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCollapsesAnOpenButtonMenu() {
        MainActivity activity = Screens.launchMain();
        View main = activity.findViewById(ViewIds.mainFab);
        main.performClick();
        Screens.settle(activity);
        // Opening the button menu rotated the main button. The back press must undo this, bringing
        // the rotation back to 0 and leaving the pages button not visible.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle(activity);
        assertEquals(0f, main.getRotation(), 0.01f);
        assertTrue(activity.findViewById(ViewIds.pagesFab).getVisibility() != View.VISIBLE);
    }

    @Test
    public void homeOpensTheDrawer() {
        Screens.launchMain();
        // The first launch above opened the drawer and stored the flag. This second launch starts
        // with the drawer closed, so only the home button can open it.
        MainActivity activity = Screens.launchMain();
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        Screens.settle(activity);
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
    }
}
