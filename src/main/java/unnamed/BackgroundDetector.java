/*
 * Notifies registered listeners from a check that runs on the executor 5000 ms after
 * scheduleBackgroundCheck, unless cancelBackgroundCheck removes the pending future first. The
 * paused flag gates scheduling: it starts true, so nothing is scheduled until
 * cancelBackgroundCheck sets it false, and each schedule sets it true again. The atomic reference
 * holds the pending future, and the runnable clears it before notifying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class BackgroundDetector {
    public final ScheduledExecutorService executor;
    public final List<Listener> listeners = new ArrayList<>();
    public volatile boolean enabled = true;
    public final AtomicReference<ScheduledFuture<?>> scheduledFuture = new AtomicReference<>();
    public boolean paused = true;

    public interface Listener {
        void onBackground();
    }

    public BackgroundDetector(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Schedules a notification of the listeners after a delay of 5000 ms.
     */
    public void scheduleBackgroundCheck() {
        // Two calls with no cancelBackgroundCheck between them schedule only one check, because
        // the first call sets paused.
        if (this.enabled && !this.paused) {
            this.paused = true;
            try {
                // The new future is recorded only when the reference is empty; a rejected schedule
                // is logged and still leaves paused true.
                this.scheduledFuture.compareAndSet(null, this.executor.schedule(new BackgroundCheckRunnable(), 5000L, TimeUnit.MILLISECONDS));
            } catch (RejectedExecutionException e) {
                Logger2.getLogger().log("Answers", "Failed to schedule background detector", e);
            }
        }
    }

    /**
     * Cancels the latest scheduled run of the BackgroundCheckRunnable.
     */
    public void cancelBackgroundCheck() {
        this.paused = false;
        ScheduledFuture<?> future = this.scheduledFuture.getAndSet(null);
        if (future != null) {
            // cancel(false) lets a check that is already running finish.
            future.cancel(false);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void notifyListeners() {
        for (BackgroundDetector.Listener listener : this.listeners) {
            listener.onBackground();
        }
    }

    public void addListener(BackgroundDetector.Listener listener) {
        this.listeners.add(listener);
    }

    private class BackgroundCheckRunnable implements Runnable {
        BackgroundCheckRunnable() {
        }

        @Override
        public void run() {
            // Clearing the reference first means a later cancel finds nothing to cancel, and a
            // later schedule can record its own future.
            BackgroundDetector.this.scheduledFuture.set(null);
            BackgroundDetector.this.notifyListeners();
        }
    }
}
