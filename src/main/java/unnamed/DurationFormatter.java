/*
 * Turns a count of seconds into a clock string and flags whether it is below 120 seconds; all
 * values are computed once in the constructor and read through getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DurationFormatter {
    public final String formatted;
    public final boolean underTwoMinutes;
    public final long seconds;

    public DurationFormatter(long seconds) {
        this.seconds = seconds;
        // Compared on the signed value, so any negative count also counts as under two minutes.
        underTwoMinutes = this.seconds < 120;
        // Parts come from the absolute value, so no sign is shown; 3725 gives 1 h, 2 min, 5 s and
        // formats as 01:02:05, while 75 formats as 01:15.
        long hours = Math.abs(this.seconds) / 3600;
        long minutes = Math.abs(this.seconds) % 3600 / 60;
        long seconds2 = Math.abs(this.seconds) % 60;
        // Formats as [HH:]MM:SS, the hours part only when there are any
        String result = (hours > 0 ? ((hours < 10 ? "0" : "") + hours + ':') : "") +
                ((minutes < 10 ? "0" : "") + minutes + ':') +
                ((seconds2 >= 10 ? "" : "0") + seconds2);
        Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder().apply {\n\u2026nds)\n        }.toString()");
        formatted = result;
    }

    public final String getFormatted() {
        return formatted;
    }

    public final long getSeconds() {
        return seconds;
    }

    public final boolean isUnderTwoMinutes() {
        return underTwoMinutes;
    }
}
