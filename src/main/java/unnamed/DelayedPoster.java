/*
 * Schedules the poster Runnable, built from this instance and analytics, on a Handler for the main
 * looper. That Handler is created once and shared by every instance. scheduledTime is non-zero
 * while a post is pending; cancel, resetScheduledTime and each new postDelayed first reset it to
 * zero. Subclasses supply execute.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.measurement.zzq;

public abstract class DelayedPoster {
    public final im0 analytics;
    public final Runnable poster;
    public volatile long scheduledTime;

    public DelayedPoster(im0 analytics) {
        x80.a(analytics);
        this.analytics = analytics;
        this.poster = new pf0(this, analytics);
    }

    public abstract void execute();

    /**
     * Ignores value, always zeroes scheduledTime and returns 0.
     */
    public static long resetScheduledTime(DelayedPoster owner, long value) {
        owner.scheduledTime = 0;
        return 0;
    }

    public final void postDelayed(long delay) {
        cancel();
        // A negative delay leaves the earlier post cancelled and nothing scheduled.
        if (delay >= 0) {
            this.scheduledTime = this.analytics.zzm().a();
            // A false return from Handler.postDelayed is reported through analytics together with
            // the delay.
            if (!getHandler().postDelayed(this.poster, delay)) {
                this.analytics.zzr().p().a("Failed to schedule delayed post. time", delay);
            }
        }
    }

    public final boolean isScheduled() {
        return this.scheduledTime != 0;
    }

    public final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.poster);
    }

    /**
     * Double-checked creation under the class lock; the volatile static field makes the handler
     * one thread creates visible to the others.
     */
    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedPoster.class) {
            if (mainHandler == null) {
                mainHandler = new zzq(this.analytics.zzn().getMainLooper());
            }
        }
        return mainHandler;
    }

    public static volatile Handler mainHandler;
}
