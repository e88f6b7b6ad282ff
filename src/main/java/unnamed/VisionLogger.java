/*
 * Formatting wrappers around android.util.Log under the tag Vision. Each method checks whether its
 * level is loggable for that tag before formatting, so a disabled level does no String.format
 * work. Each returns the Log call's result, or 0 when logging is skipped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

public class VisionLogger {
    public static int logDebug(String format, Object... args) {
        if (Log.isLoggable("Vision", 3)) {
            return Log.d("Vision", String.format(format, args));
        }
        return 0;
    }

    public static int logError(String format, Object... args) {
        if (Log.isLoggable("Vision", 6)) {
            return Log.e("Vision", String.format(format, args));
        }
        return 0;
    }

    public static int logInfo(String format, Object... args) {
        if (Log.isLoggable("Vision", 4)) {
            return Log.i("Vision", String.format(format, args));
        }
        return 0;
    }

    public static int logVerbose(String format, Object... args) {
        if (Log.isLoggable("Vision", 2)) {
            return Log.v("Vision", String.format(format, args));
        }
        return 0;
    }

    @SuppressLint({"LogTagMismatch"})
    public static int logException(Throwable error, String format, Object... args) {
        if (Log.isLoggable("Vision", 6)) {
            // The throwable itself is passed to Log.e only when level 3 is also loggable for the
            // tag. Otherwise the message is logged with a colon and String.valueOf of the
            // throwable appended, for example failed: java.io.IOException.
            if (Log.isLoggable("Vision", 3)) {
                return Log.e("Vision", String.format(format, args), error);
            }
            String message = String.format(format, args);
            String errorText = String.valueOf(error);
            // The capacity is the message length plus two for the separator plus the error text
            // length, so the builder never has to grow.
            StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 2 + String.valueOf(errorText).length());
            sb.append(message);
            sb.append(": ");
            sb.append(errorText);
            return Log.e("Vision", sb.toString());
        }
        return 0;
    }
}
