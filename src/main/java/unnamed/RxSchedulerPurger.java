package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Periodically purges the registered {@link ScheduledThreadPoolExecutor} instances of cancelled tasks.
 * Purging is configured through the {@code rx2.purge-enabled} and {@code rx2.purge-period-seconds}
 * system properties.
 */
public final class RxSchedulerPurger {

  /** The registry of all to-be-purged pools. */
  public static final Map<ScheduledThreadPoolExecutor, Object> PURGE_REGISTRY = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();
  /** Holds the executor that runs the purge task. */
  public static final AtomicReference<ScheduledExecutorService> PURGE = new AtomicReference<ScheduledExecutorService>();

  /** Configuration values read from the system properties. */
  public static final boolean	PURGE_ENABLED;
  public static final int 		PURGE_PERIOD_SECONDS;

  /**
   * Runs at class load from the static block, and only if PURGE_ENABLED.
   */
  public static void startPurgeTask() {
    startPurgeScheduler(PURGE_ENABLED);
  }

  public static void startPurgeScheduler(boolean purgeEnabled) {
    if (purgeEnabled) {
      // Compare-and-set loop so only one purge executor is ever installed. A thread that loses the
      // race shuts down its own executor, loops, sees the winner and returns.
      for (;;) {
        ScheduledExecutorService current = PURGE.get();
        if (current != null) {
          return;
        }

        ScheduledExecutorService s = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
        if (PURGE.compareAndSet(current, s)) {

          // The first purge runs after one period, then every period. With the default of 1 that
          // is once a second.
          s.scheduleAtFixedRate(new PurgeTask(), PURGE_PERIOD_SECONDS,
			  PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);

          return;
        }

        s.shutdownNow();
      }
    }
  }

  public static final class PurgeTask implements Runnable {
    @Override
	public void run() {
	  // Iterates a copy of the keys so entries can be removed inside the loop. Shut-down pools are
	  // dropped from the registry; live pools are purged of cancelled tasks.
	  for (ScheduledThreadPoolExecutor e : new ArrayList<ScheduledThreadPoolExecutor>(PURGE_REGISTRY.keySet())) {
	    if (e.isShutdown()) {
	       PURGE_REGISTRY.remove(e);
	    }
	    else {
	      e.purge();
	    }
	   }
	}
  }

  /**
  * Creates a ScheduledExecutorService and registers it with the purge.
  * This is subject to the same lifecycle rules as any ScheduledExecutorService
  * and it needs to be shutdown()
  * @param factory the thread factory to use
  * @return the new executor
  */
  public static ScheduledExecutorService newPurgeExecutor(ThreadFactory factory) {
	ScheduledExecutorService newScheduledExecutorService = Executors.newScheduledThreadPool(1, factory);
	registerExecutor(PURGE_ENABLED, newScheduledExecutorService);
	return newScheduledExecutorService;
  }

  /**
   * Registers a ScheduledExecutorService to the purge registry if the purge is enabled
   * and the service is a {@link ScheduledThreadPoolExecutor}.
   * @param purgeEnabled whether purging is enabled
   * @param service the executor to check
   */
  public static void registerExecutor(boolean purgeEnabled, ScheduledExecutorService service) {
    // Services that are not a ScheduledThreadPoolExecutor are not registered and never purged.
    if (purgeEnabled && service instanceof ScheduledThreadPoolExecutor) {
      ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor)service;
      PURGE_REGISTRY.put(e, service);
    }
  }

  /**
   * Disabled returns disabledValue. A missing or unparsable value returns defaultValue, so "abc"
   * gives 1 for the period.
   */
  public static int readIntProperty(boolean purgeEnabled, String key, int defaultValue, int disabledValue, lq1<String, String> get) {
    if (purgeEnabled) {
      try {
        String value = get.apply(key);
        if (value == null) {
          return defaultValue;
        }
        return Integer.parseInt(value);
      } catch (Throwable ex) {
        return defaultValue;
      }
    } else {
      return disabledValue;
    }
  }

  public static boolean readBooleanProperty(boolean purgeEnabled, String key, boolean defaultValue, boolean disabledValue, lq1<String, String> get) {
    if (purgeEnabled) {
      try {
        String value = get.apply(key);
        if (value == null) {
          return defaultValue;
        }
        // Only the exact string "true" is true. "TRUE" or "yes" gives false, not the default.
        return "true".equals(value);
      } catch (Throwable ex) {
        return defaultValue;
      }
    } else {
      return disabledValue;
    }
  }

  public static final class SystemPropertyReader implements lq1<String, String> {
    @Override
    public String apply(String s) throws Exception {
      return System.getProperty(s);
    }
  }

  static {
    lq1<String, String> get = new SystemPropertyReader();

    PURGE_ENABLED = readBooleanProperty(true, "rx2.purge-enabled", true, true, get);
    // The period is read only when purging is enabled; otherwise it is 1.
    PURGE_PERIOD_SECONDS = readIntProperty(PURGE_ENABLED, "rx2.purge-period-seconds", 1, 1, get);

    startPurgeTask();
  }
}
