/*
 * Turns epoch-millisecond times into locale-aware text, using ICU skeleton formatters from Android
 * N on and the medium java.text date format below it. The variants without a locale use the device
 * default locale, and now and format hand their work to DateFormatter2.
 */
package unnamed;

import android.os.Build;

import org.joda.time.DateTime;

import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    /**
     * Wraps whatever DateFormatter2.now() returns in a Joda DateTime, so callers can read fields
     * such as millis of day.
     */
    public static DateTime now() {
        return new DateTime(DateFormatter2.now());
    }

    public static String format(long date, String pattern) {
        return DateFormatter2.format(date, pattern);
    }

    public static String formatDate(long date) {
        return formatDateLocalized(date, Locale.getDefault());
    }

    public static String formatTime(long date) {
        return formatTimeLocalized(date, Locale.getDefault());
    }

    public static String formatDateLocalized(long date, Locale locale) {
        // From Android N on, date and time use separate formatters; below N both use the medium date format, so
        // formatDate and formatTime give the same text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The yMMMd skeleton lets ICU order the year, abbreviated month and day to suit the
            // locale.
            return android.icu.text.DateFormat.getInstanceForSkeleton("yMMMd", locale).format(new Date(date));
        } else {
            return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, locale).format(new Date(date));
        }
    }

    public static String formatTimeLocalized(long date, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The MMMd skeleton gives only the abbreviated month and day, so from N on this text
            // leaves out the year that formatDateLocalized shows.
            return android.icu.text.DateFormat.getInstanceForSkeleton("MMMd", locale).format(new Date(date));
        } else {
            return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, locale).format(new Date(date));
        }
    }
}
