/*
 * Static helpers that fetch the application object through getContext on every call and read one
 * resource from it; string, getFormattedString and getDp are aliases of other methods here.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import ru.mimezo.courier.BigfoodCourierApp;

/**
 * Reads the app's resources (strings, plurals, colors, drawables, dimensions) through the
 * application context, for code that has no context of its own.
 */
public final class ResourceProvider {

    /**
     * Private, so the class is never instantiated.
     */
    private ResourceProvider() {
    }

    public static Context getContext() {
        return BigfoodCourierApp.getApp();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public static String string(int resId) {
        return getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String plural(int resId, int quantity, Object... formatArgs) {
        // The quantity picks the plural form and formatArgs fill it, so a count shown in the text
        // must be passed in both places.
        return getContext().getResources().getQuantityString(resId, quantity, formatArgs);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static float dimen(int resId) {
        // Returns raw pixels for the current display as a float, not dp.
        return getContext().getResources().getDimension(resId);
    }

    /**
     * dp converted to pixels for the current display density.
     */
    public static int dpToPx(int dp) {
        // Example: 3 dp at density 1.5 is 4.5, which Math.round turns into 5 pixels.
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }

    public static int getDp(int dp) {
        return dpToPx(dp);
    }
}
