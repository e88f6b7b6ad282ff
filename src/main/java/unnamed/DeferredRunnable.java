/*
 * Runnable that captures a SyncManager and a time value and, when run, passes both to the static
 * SyncManager.handle.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final SyncManager handler;
    public final long time;

    public DeferredRunnable(SyncManager handler, long time) {
        this.handler = handler;
        this.time = time;
    }

    @Override
    public final void run() {
        SyncManager.handle(this.handler, time);
    }
}
