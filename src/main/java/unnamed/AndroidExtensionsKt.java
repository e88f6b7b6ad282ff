/*
 * Independent static helpers for pixel sizes, screen metrics, Joda DateTime checks and formatting,
 * theme colors, string chunking and HTTP status ranges, sharing no state. Two of them take a
 * callback that runs only when a guard passes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

import org.joda.time.DateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.mimezo.courier.BigfoodCourierApp;
import androidx.core.content.ContextCompat;

public final class AndroidExtensionsKt {
    /**
     * Scales by horizontal physical dpi over 160 and rounds; for example, 10 dp at xdpi 320 gives
     * round(10 * 2.0) = 20 px. The application instance must already exist.
     */
    public static final int dpToPx(int dpToPx) {
        Application application = BigfoodCourierApp.getInstance();
        Resources resources = application.getResources();
        return Math.round(dpToPx * (resources.getDisplayMetrics().xdpi / 160));
    }

    /**
     * Only an xdpi strictly above DENSITY_HIGH (240) counts.
     */
    public static final boolean isHighDensity() {
        Application application = BigfoodCourierApp.getInstance();
        Resources resources = application.getResources();
        return resources.getDisplayMetrics().xdpi > ((float) DisplayMetrics.DENSITY_HIGH);
    }

    /**
     * The block is not invoked once the activity is finishing.
     */
    public static final void runIfNotFinished(Activity runIfNotFinished, Function1<? super Activity, Unit> block) {
        if (!runIfNotFinished.isFinishing()) {
            block.invoke(runIfNotFinished);
        }
    }

    public static final <T> void runForView(Map<Object, ? extends T> runForView, String itemId, Function1<? super T, Unit> block) {
        T t;
        // A key that is present but mapped to null is skipped just like a missing key.
        if (runForView.containsKey(itemId) && (t = runForView.get(itemId)) != null) {
            block.invoke(t);
        }
    }

    /**
     * Compares calendar dates only, so any time of day on the day after now matches.
     */
    public static final boolean isTomorrow(DateTime isTomorrow) {
        return isTomorrow.toLocalDate().compareTo(DateTime.now().plusDays(1).toLocalDate()) == 0;
    }

    public static final boolean isToday(DateTime isToday) {
        return isToday.toLocalDate().compareTo(DateTime.now().toLocalDate()) == 0;
    }

    /**
     * Reads system-wide resources rather than an activity's.
     */
    public static final int screenWidth() {
        Resources system = Resources.getSystem();
        return system.getDisplayMetrics().widthPixels;
    }

    /**
     * Builds a new formatter for the default locale on every call and converts through
     * java.util.Date.
     */
    @SuppressLint("SimpleDateFormat")
    public static final String toFormat(DateTime toFormat, String format) {
        return new SimpleDateFormat(format).format(toFormat.toDate());
    }

    public static final int getThemeColor(Context getThemeColor, int attr) {
        TypedValue typedValue = new TypedValue();
        // References are followed, and then the color is loaded by resourceId, so the attribute
        // must point to a color resource.
        getThemeColor.getTheme().resolveAttribute(attr, typedValue, true);
        return ContextCompat.getColor(getThemeColor, typedValue.resourceId);
    }

    public static final ArrayList<String> splitByLength(String splitByLength, int length) {
        // Uses ceiling division. For example, "abcdefg" with 3 gives 3 parts: abc, def, g. An
        // empty string gives an empty list, and a length of 0 throws at the modulo.
        int countStringParts = splitByLength.length() % length != 0 ? (splitByLength.length() / length) + 1 : splitByLength.length() / length;
        ArrayList<String> arrayList = new ArrayList<>();
        int partIndex = 0;
        int nextPart = 0;
        while (true) {
            if (nextPart < countStringParts) {
                nextPart++;
                int start = partIndex * length;
                int end = nextPart * length;
                // Clamps the last chunk's end to the string length.
                if (end > splitByLength.length()) {
                    end = splitByLength.length();
                }
                String substring = splitByLength.substring(start, end);
                arrayList.add(substring);
                partIndex++;
            } else {
                return arrayList;
            }
        }
    }

    public static final int screenHeight() {
        Resources system = Resources.getSystem();
        return system.getDisplayMetrics().heightPixels;
    }

    /**
     * True for 500 through 599 inclusive.
     */
    public static final boolean isServerError(int isServerError) {
        return 500 <= isServerError && 599 >= isServerError;
    }
}
