/*
 * Schedules transport events. onEvent hands the work to the executor, and dispatch looks up the
 * backend named by the context and lets it decorate the payload. It then runs persistAndUpdate
 * through the critical-section runner, which stores the event and schedules it. The callback
 * learns every outcome through onSchedule: null means success and an exception means failure.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements Scheduler {

  public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

  public final EventDatabase registry;
  public final EventStore synchronizer;
  public final ClockSource eventStore;
  public final Executor executor;
  public final CriticalSectionRunner sideEffectExecutor;

  public DefaultScheduler(
      Executor executor,
      EventDatabase backendRegistry,
      ClockSource eventStore,
      EventStore scheduler,
      CriticalSectionRunner sideEffectExecutor) {
    this.executor = executor;
    this.registry = backendRegistry;
    this.eventStore = eventStore;
    this.synchronizer = scheduler;
    this.sideEffectExecutor = sideEffectExecutor;
  }

  @Override
  public void onEvent(
      TransportContext transportContext, EventPayload eventPayload, Clock callback) {
    // Whether the task runs on the calling thread or on another one depends on the executor passed
    // in.
    executor.execute(ScheduleTask.create(this, transportContext, callback, eventPayload));
  }

  public static void dispatch(
      DefaultScheduler scheduler,
      TransportContext transportContext,
      Clock callback,
      EventPayload eventPayload) {
    try {
      TransportBackend backend = scheduler.registry.get(transportContext.getBackendName());
      // An unregistered backend name is not thrown; it reaches the callback as an
      // IllegalArgumentException.
      if (backend == null) {
        String errorMsg =
            String.format(
                "Transport backend '%s' is not registered", transportContext.getBackendName());
        LOGGER.warning(errorMsg);
        callback.onSchedule(new IllegalArgumentException(errorMsg));

      } else {
        EventPayload decorated = backend.decorate(eventPayload);
        // Storing and scheduling run together as one unit through the runner. Success is signalled
        // only after run has returned.
        scheduler.sideEffectExecutor.run(
            PersistSection.create(scheduler, transportContext, decorated));
        callback.onSchedule(null);
      }
    } catch (Exception e) {
      LOGGER.warning("Error scheduling event " + e.getMessage());
      callback.onSchedule(e);
    }
  }

  public static Object persistAndUpdate(
      DefaultScheduler scheduler, TransportContext transportContext, EventPayload decorated) {
    // The event is stored first, and then schedule is called for the same context with 1. The
    // method returns null because it has no result.
    scheduler.synchronizer.addEvent(transportContext, decorated);
    scheduler.eventStore.schedule(transportContext, 1);
    return null;
  }
}
