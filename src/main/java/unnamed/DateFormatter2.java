package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time and the date forms the server and the screens use.
 */
public final class DateFormatter2 {

    public static final Locale locale = Locale.getDefault();

    /**
     * The server's time form, e.g. "2020-05-01T10:00:00+0300".
     */
    public static final SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", locale);

    private DateFormatter2() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return now();
    }

    public static long currentTimeMillis() {
        return now();
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, locale).format(new Date(time));
    }

    /**
     * The current time in the server's form.
     */
    public static String format() {
        synchronized (parser) {
            return parser.format(new Date(now()));
        }
    }
}
