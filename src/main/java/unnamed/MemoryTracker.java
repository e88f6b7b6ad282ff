/*
 * Keeps one histogram per metric name, created on first use, and records private memory footprints
 * into it.
 */
package unnamed;

public class MemoryTracker {

  public final CompactMap<String, AbstractHistogram> counters = new CompactMap<>();

  public void recordFootprint(String name, long privateMemoryFootprint) {
    AbstractHistogram fragmentCounter = getCounter(name + ".PrivateMemoryFootprint");
    // Integer division truncates bytes to whole mebibytes; for example, 5,500,000 bytes records 5.
    fragmentCounter.record((int)(privateMemoryFootprint / (1024 * 1024)));
  }

  public final AbstractHistogram getCounter(String name) {
    AbstractHistogram counter = counters.get(name);
    if (counter == null) {
      counter = RateLimiters.createLimiter(name, 1, 4000, 100);
      counters.put(name, counter);
    }

    return counter;
  }
}
