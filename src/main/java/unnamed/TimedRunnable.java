/*
 * Captures a logger and a timestamp at construction and, when run, passes both unchanged to
 * EventLogger.handleTimestamp.
 */
package unnamed;

public final class TimedRunnable implements Runnable {

    public final EventLogger target;
    public final long timestamp;

    public TimedRunnable(EventLogger logger, long timestamp) {
        this.target = logger;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventLogger.handleTimestamp(this.target, this.timestamp);
    }
}
