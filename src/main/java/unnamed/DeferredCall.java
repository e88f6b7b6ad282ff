/*
 * Wraps an owner, a tag and a delay in a Runnable whose run passes all three, unchanged, to the
 * static Tracker.onDeferredCall.
 */
package unnamed;

public final class DeferredCall implements Runnable {

    public final Tracker owner;
    public final String tag;
    public final long delayMillis;

    public DeferredCall(Tracker owner, String tag, long delayMillis) {
        super();
        this.owner = owner;
        this.tag = tag;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        Tracker.onDeferredCall(owner, tag, delayMillis);
    }

}
