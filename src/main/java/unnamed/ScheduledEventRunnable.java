/*
 * Wraps one event-logging call so it can run later. The logger, event name and value are fixed at
 * construction and passed to EventLogger.logEvent on each run.
 */
package unnamed;

public final class ScheduledEventRunnable implements Runnable {

    public final EventLogger eventLogger;

    public final String eventName;

    public final long eventValue;

    public ScheduledEventRunnable(EventLogger eventLogger, String eventName, long eventValue) {
        this.eventLogger = eventLogger;
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    @Override
    public final void run() {
        EventLogger.logEvent(eventLogger, eventName, eventValue);
    }
}
