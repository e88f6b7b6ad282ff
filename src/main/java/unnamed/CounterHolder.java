/*
 * Holder for thread-safe counters of total bytes, successes and failures, plus a timestamp that is
 * a plain long with no atomic access.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CounterHolder {
    public final AtomicLong totalBytes = new AtomicLong(0);
    public final AtomicInteger successCount = new AtomicInteger(0);
    public final AtomicInteger failureCount = new AtomicInteger(0);
    public long timestamp;
}
