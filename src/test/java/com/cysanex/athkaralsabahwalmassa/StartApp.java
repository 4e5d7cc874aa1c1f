/*
 * Starts the app's launcher activity under Robolectric as the system would, then prints the
 * toolbar title, each tab with the selected one marked, the text of each laid-out list row, and
 * any activity launched during startup. It asserts nothing, so it fails only when a lookup, cast
 * or view access throws.
 */
package com.cysanex.athkaralsabahwalmassa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.syderio.ViewIds;

/**
 * Starts the app as Android's launcher does, under Robolectric, and prints its first screen.
 * Not part of the test run (its name matches no test pattern): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the package's MAIN/LAUNCHER intent, not a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible; the cast requires
        // an AppCompatActivity for getSupportActionBar.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during startup so tabs and list data are in place before they are read.
        ShadowLooper.idleMainLooper();
        System.out.println("started: " + launcher.getSimpleName());
        System.out.println("toolbar: " + activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(ViewIds.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab " + (i + 1) + ": " + tabs.getTabAt(i).getText()
                    + (tabs.getSelectedTabPosition() == i ? " (selected)" : ""));
        }
        RecyclerView list = activity.findViewById(ViewIds.recyclerOne);
        list.measure(0, 0);
        // A fixed 1080x1920 layout makes the RecyclerView create rows; only rows fitting that area
        // are printed.
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("row: " + ((TextView) list.getChildAt(i).findViewById(ViewIds.textTitle)).getText()
                    + " | " + ((TextView) list.getChildAt(i).findViewById(ViewIds.textBody)).getText()
                    + " | " + ((TextView) list.getChildAt(i).findViewById(ViewIds.textCaption)).getText());
        }
        // Null when startup launched no other activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("started next: " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
    }
}
