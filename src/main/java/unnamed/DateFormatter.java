package unnamed;

import android.os.Build;

import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static String formatDate(long date) {
        // date is epoch milliseconds, as taken by java.util.Date.
        return formatDateLocalized(date, Locale.getDefault());
    }

    public static String formatTime(long date) {
        return formatTimeLocalized(date, Locale.getDefault());
    }

    public static String formatDateLocalized(long date, Locale locale) {
        // From Android N on, date and time use separate formatters; below N both use zv0.b, so
        // formatDate and formatTime give the same text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return zv0.a(locale).format(new Date(date));
        } else {
            return zv0.b(locale).format(new Date(date));
        }
    }

    public static String formatTimeLocalized(long date, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return zv0.c(locale).format(new Date(date));
        } else {
            return zv0.b(locale).format(new Date(date));
        }
    }
}
