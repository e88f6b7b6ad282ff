/*
 * Static helpers that build AbstractHistogram instances by name with preset bounds and bucket
 * counts. Time-based variants convert their bounds to milliseconds and then through
 * AbstractHistogram.toStoredValue before creating the histogram.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class RateLimiters {

    public static AbstractHistogram createCountLimiter(String str, int i) {
        // The arguments are 1, i and i + 1; for example, i = 5 passes 1, 5, 6, and i = 101 gives
        // the same call as createFixedLimiter.
        return Interpolator.create(str, 1, i, i + 1);
    }

    public static AbstractHistogram createDefaultLimiter(String str) {
        return createLimiter(str, 1, 1000000, 50);
    }

    public static AbstractHistogram createFixedLimiter(String str) {
        return Interpolator.create(str, 1, 101, 102);
    }

    public static AbstractHistogram createLimiter(String str, int i, int i2, int i3) {
        return Histogram.create(str, i, i2, i3);
    }

    public static AbstractHistogram createLimiterMillis(String str, long j, long j2, int i) {
        return Histogram.create(str, AbstractHistogram.toStoredValue(j), AbstractHistogram.toStoredValue(j2), i);
    }

    public static AbstractHistogram createLimiterWithUnit(String str, long j, long j2, TimeUnit timeUnit, int i) {
        // TimeUnit.toMillis truncates, so 2 SECONDS becomes 2000, while 500 MICROSECONDS becomes
        // 0.
        return createLimiterMillis(str, timeUnit.toMillis(j), timeUnit.toMillis(j2), i);
    }

    public static AbstractHistogram createMinuteLimiter(String str) {
        // Bounds run from 10 ms to 180000 ms (three minutes), with 50 as the last argument.
        return createLimiterMillis(str, 10, TimeUnit.MINUTES.toMillis(3), 50);
    }

    public static AbstractHistogram createSpecialLimiter(String str) {
        return SparseHistogram.getOrCreate(str);
    }

    public static AbstractHistogram createTenSecondLimiter(String str) {
        // Bounds run from 1 ms to 10000 ms.
        return createLimiterMillis(str, 1, TimeUnit.SECONDS.toMillis(10), 50);
    }
}
