/*
 * Records the captured timestamp with the owner's tracker, then sets the owner's pendingTask to
 * null.
 */
package unnamed;

public final class TimestampRunnable implements Runnable {
    public final long timestamp;
    public final TimerOwner owner;

    public TimestampRunnable(TimerOwner owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.getTracker().record(this.timestamp);
        this.owner.pendingTask = null;
    }
}
