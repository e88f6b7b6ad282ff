/*
 * Static helpers for two jobs: checking whether a character sequence is null or empty, and copying
 * plain text to the system clipboard through either a given context or the app singleton.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import ru.mimezo.courier.BigfoodCourierApp;

public class ClipboardUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static void copyToClipboard(String text) {
        // A null text becomes an empty string, so the clip always holds a value. The context comes
        // from BigfoodCourierApp.getInstance().
        copyToClipboard(text == null ? "" : text, BigfoodCourierApp.getInstance());
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, the copy is skipped without any error.
        if (manager != null) {
            // The clip's label is an empty string; only the text is meaningful.
            ClipData clipData = ClipData.newPlainText("", text);
            manager.setPrimaryClip(clipData);
        }
    }
}
