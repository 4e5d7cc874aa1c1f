/*
 * Counts launches in the private rate_app preferences and, after at least 30 launches and 30 days
 * since the first recorded one, shows a non-cancelable dialog asking for a rating. One editor
 * flows from the counting step into the dialog's button callbacks; either button sets
 * dontshowagain and commits, so later calls return at once.
 */
package app.syderio;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class RateAppHelper {
    /**
     * Holds no state; the static entry point uses it to reach showRateDialog.
     */
    public static final RateAppHelper INSTANCE = new RateAppHelper();

    private RateAppHelper() {
    }


    // Count launches and show rate prompt when due
    public static final void maybeShowRatePrompt(Context context) {
        // Once dontshowagain is set, launches are no longer counted and
        // the prompt never shows.
        SharedPreferences prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // increment launch counter
        long launch_count = prefs.getLong("launch_count", 0L) + 1L;
        editor.putLong("launch_count", launch_count);
        // get date of first launch
        long date_firstLaunch = prefs.getLong("date_first_launch", 0L);
        // An absent key reads as 0, so the first counted launch records the current time.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_first_launch", date_firstLaunch);
        }
        // wait for at least 30 launches and 30 days after first launch
        if (launch_count >= 30L && System.currentTimeMillis() >= date_firstLaunch + 2592000000L) { // 30 days in ms
            INSTANCE.showRateDialog(context, editor);
        }
        // Runs after show without waiting for a button, so the count and date are saved either
        // way; until a button is pressed, every later launch shows the dialog again.
        editor.apply();
    }

    // Show rate dialog
    private final void showRateDialog(Context context, SharedPreferences.Editor editor) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(StringIds.rateMessage).setTitle(StringIds.appName).setIcon(context.getApplicationInfo().icon).setCancelable(false).setPositiveButton(StringIds.rateNow, (dialog, which) -> onRateNowClicked(editor, context, dialog, which)).setNegativeButton(StringIds.rateNoThanks, (dialog, which) -> onNoThanksClicked(editor, dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the buttons only once show has built them, so coloring comes after
        // show.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, ColorIds.buttonTextColor));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, ColorIds.buttonTextColor));
    }


    // Callback for rate now clicked
    private static final void onRateNowClicked(SharedPreferences.Editor editor, Context context, DialogInterface dialog, int which) {
        //ask store
        editor.putBoolean("dontshowagain", true);
        // The flag is written synchronously before the store opens, so prompts stop even if the
        // link fails.
        editor.commit();
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.ratedapp"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "You have pressed Rate Now button", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    // Callback for no thanks clicked
    private static final void onNoThanksClicked(SharedPreferences.Editor editor, DialogInterface dialog, int which) {
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
