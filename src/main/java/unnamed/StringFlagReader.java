/*
 * Reads a string flag from SharedPreferences through zze.zza. On any exception it logs a warning
 * and returns defaultValue instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.flags.zze;

public final class StringFlagReader extends oc0<String> {
   public static String getStringFlag(SharedPreferences preferences, String key, String defaultValue) {
      try {
         return zze.zza(new wc0(preferences, key, defaultValue));
      } catch (Exception e) {
         // String.valueOf turns a null message into "null", so only an empty message leaves the
         // log text without the suffix.
         String message = String.valueOf(e.getMessage());
         Log.w("FlagDataUtils", message.length() != 0?"Flag value not available, returning default: ".concat(message):new String("Flag value not available, returning default: "));
         return defaultValue;
      }
   }
}
