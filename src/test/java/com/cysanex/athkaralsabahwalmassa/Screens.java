package com.cysanex.athkaralsabahwalmassa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tests: starts screens as the app starts them and reads what they show. After each
 * test it destroys the activities that the test started: AppCompat keeps live activities in a
 * static list, and a night-mode switch in a later test would recreate them.
 */
public abstract class Screens {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyStartedActivities() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Creates and shows an activity for the intent, and lets its posted work run. */
    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        settle(controller.get());
        return controller;
    }

    /** Launches MainActivity and lets its pages, animations and posted work run. */
    static MainActivity launchMain() {
        return start(MainActivity.class, null).get();
    }

    /**
     * Runs two seconds of what the main looper has queued, drawing the activity's window each
     * 50 ms frame: Robolectric draws nothing itself, and the drawer slides only while drawn.
     */
    static void settle(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Clicks a button of the activity and returns the activity it started, created and shown. */
    static <T extends Activity> T click(Activity activity, int buttonId, Class<T> expected) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(buttonId).performClick();
        return startNext(expected);
    }

    /** The next activity the app started, created and shown, or null. */
    static <T extends Activity> T startNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            return null;
        }
        return start(expected, next).get();
    }

    /** The rows a list shows, each as "title|body|caption" read through the given text view ids. */
    static List<String> rows(RecyclerView list, int titleId, int bodyId, int captionId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, titleId) + "|" + text(row, bodyId) + "|" + text(row, captionId));
        }
        return rows;
    }

    /** The rows that three parallel string arrays give, as rows() reads them. */
    static List<String> expectedRows(int titlesId, int bodiesId, int captionsId) {
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(titlesId);
        String[] bodies = RuntimeEnvironment.getApplication().getResources().getStringArray(bodiesId);
        String[] captions = RuntimeEnvironment.getApplication().getResources().getStringArray(captionsId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            rows.add(titles[i] + "|" + bodies[i] + "|" + captions[i]);
        }
        return rows;
    }

    /** Scrolls a list laid out 100 pixels high, so that its rows can move, and lets it settle. */
    static void scroll(Activity activity, RecyclerView list, int dy) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100);
        list.scrollBy(0, dy);
        settle(activity);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
