/*
 * Repeating ticker built on a DebouncedAction. start cancels any active run, stores the interval
 * and schedules the first tick after startDelay. Each tick passes a new TimeStateFactory state to
 * every listener and then resumes the timer with the stored interval. cancel calls onStop on the
 * listeners only when a run was active.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TickScheduler {
    public final List<Listener> listeners = new ArrayList<>();

    public final DebouncedAction timer;

    public long interval;

    public TickScheduler() {
        timer = new DebouncedAction(this::tick);
    }

    public void addListener(Listener listener) {
        // Duplicates are ignored, so each listener gets one call per tick.
        if (listeners.contains(listener)) return;

        listeners.add(listener);
    }

    public void cancel() {
        if (timer.isStarted()) {
            timer.stop();

            for (Listener listener : listeners) {
                listener.onStop();
            }
        }
    }

    public void start(long startDelay, long interval) {
        // A running schedule is stopped first, so listeners get onStop before the new run begins.
        cancel();
        this.interval = interval;
        timer.start(startDelay);
    }

    public void tick() {
        for (Listener listener : listeners) {
            listener.onTick(TimeStateFactory.create());
        }


        timer.resume(interval);
    }

    public interface Listener {
        void onStop();

        void onTick(ToggleState timeState);
    }
}
