/*
 * Lock-free accounting for a requested counter shared between threads. Long.MAX_VALUE means
 * unbounded and stays fixed once reached.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureHelper {
    /**
     * Retries compareAndSet until no other thread has changed the value between the read and the
     * write, then returns the value from before the add.
     */
    public static long add(AtomicLong requested, long n) {
        long r, u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = addCap(r, n);
        } while (!requested.compareAndSet(r, u));
        return r;
    }

    /**
     * Returns the count left after subtracting n. Going below zero is reported through
     * RxPlugins.onError and clamped to 0.
     */
    public static long produced(AtomicLong requested, long n) {
        long current, update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            update = current - n;
            if (update < 0) {
                RxPlugins.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0;
            }
        } while (!requested.compareAndSet(current, update));
        return update;
    }

    /**
     * A sum of two non-negative values that wraps negative is capped, e.g. MAX_VALUE-1 plus 5
     * yields MAX_VALUE.
     */
    public static long addCap(long a, long b) {
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }
}
