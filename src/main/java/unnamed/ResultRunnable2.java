/*
 * Captures an owner, an extras bundle, two results and a time in milliseconds, so that the call to
 * TimerOwner.handleResult with exactly those arguments can be deferred by handing this Runnable to
 * whatever runs it.
 */
package unnamed;

import android.os.Bundle;

public final class ResultRunnable2 implements Runnable {
    public final TimerOwner owner;
    public final Bundle extras;
    public final Result first;
    public final Result second;
    public final long timeMillis;

    public ResultRunnable2(final TimerOwner owner, final Bundle extras, final Result first, final Result second, final long timeMillis) {
        this.owner = owner;
        this.extras = extras;
        this.first = first;
        this.second = second;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        TimerOwner.handleResult(this.owner, this.extras, this.first, this.second, this.timeMillis);
    }
}
