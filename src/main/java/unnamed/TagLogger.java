/*
 * Writes tagged log messages to the Android log and fans each one out to a shared array of extra
 * Logger3 sinks. The convenience methods format their message with String.format when given
 * arguments, then all funnel into log with a fixed priority. The per-instance loggable flag
 * silences both outputs. The static enabled flag only turns off the Android log write, so the
 * extra sinks are still fed.
 */
package unnamed;

import android.util.Log;

public class TagLogger implements Logger3 {
    /**
     * Shared by all instances and volatile, so a change made from any thread is seen by the next
     * log call.
     */
    public static volatile boolean enabled = true;
    /**
     * Replaced as a whole array rather than edited in place; it starts empty, so by default only
     * the Android log receives output.
     */
    public static volatile Logger3[] loggers = new Logger3[0];
    public final boolean loggable;
    public final String tag;

    /**
     * Loggers built this way are loggable and write unless the static switch is off.
     */
    public TagLogger(String tag) {
        this(tag, true);
    }

    public void error(Throwable tr, String message, Object... args) {
        // Priorities 3, 4, 5 and 6 are the values of Log.DEBUG, INFO, WARN and ERROR.
        // String.format runs first, so a pattern that does not match its arguments throws before
        // anything is logged.
        log(6, this.tag, String.format(message, args), tr);
    }

    public void info(String message, Object... args) {
        log(4, this.tag, String.format(message, args), null);
    }

    public void error(String message) {
        log(6, this.tag, message, null);
    }

    public void info(String message) {
        log(4, this.tag, message, null);
    }

    public void error(String message, Object... args) {
        log(6, this.tag, String.format(message, args), null);
    }

    public TagLogger(String tag, boolean loggable) {
        this.tag = tag;
        this.loggable = loggable;
    }

    public void warn(String message) {
        log(5, this.tag, message, null);
    }

    public void warn(String message, Object... args) {
        log(5, this.tag, String.format(message, args), null);
    }

    public void warn(Throwable tr, String message, Object... args) {
        log(5, this.tag, String.format(message, args), tr);
    }

    public void error(Throwable tr) {
        String message = tr.getMessage();
        // Throwable.getMessage may be null, so a placeholder text goes out with the stack trace
        // instead.
        log(6, this.tag, message == null ? "empty message" : message, tr);
    }

    public void debug(String message) {
        log(3, this.tag, message, null);
    }

    public void debug(String message, Object... args) {
        log(3, this.tag, String.format(message, args), null);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        if (this.loggable) {
            if (enabled) {
                StringBuilder sb = new StringBuilder();
                sb.append(message);
                // The stack trace is appended only for the Android log; forwarded sinks get the
                // bare message and the throwable separately.
                sb.append(throwable == null ? "" : "\n" + Log.getStackTraceString(throwable));
                Log.println(priority, tag, sb.toString());
            }
            // Reads the volatile array once, so a swap during the loop does not change which sinks
            // this message reaches; null slots are skipped.
            Logger3[] currentLoggers = loggers;
            if (currentLoggers.length > 0) {
                for (Logger3 logger : currentLoggers) {
                    if (logger != null) {
                        logger.log(priority, tag, message, throwable);
                    }
                }
            }
        }
    }
}
