/*
 * Keeps a first-run flag as the string "true" or "false" in the private materialsample_settings
 * preferences, keyed by getUserFirstTimeKey on a new MainActivity. readFlag reports "true" until
 * disableFlag has stored "false".
 */
package app.syderio;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysanex.athkaralsabahwalmassa.MainActivity;

public final class SettingsPrefs {
   public static final SettingsPrefs INSTANCE = new SettingsPrefs();

   private SettingsPrefs() {
   }

   public static final String readFlag(Context ctx) {
      SharedPreferences prefs = ctx.getSharedPreferences("materialsample_settings", Context.MODE_PRIVATE);
      // The "true" default makes a missing key read as a first run.
      return prefs.getString((new MainActivity()).getUserFirstTimeKey(), "true");
   }

   public static final void disableFlag(Context ctx) {
      SharedPreferences prefs = ctx.getSharedPreferences("materialsample_settings", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString((new MainActivity()).getUserFirstTimeKey(), "false");
      editor.apply();
   }
}
