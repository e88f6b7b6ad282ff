package unnamed;

import ru.mimezo.courier.model.Time;

/**
 * Passes the pause state found by other parts of the app (the pause time sent with the order
 * list, whether any loaded shift is paused) to the one listener, the PauseManager, while it is
 * attached. Without a listener the values are dropped.
 */
public final class PauseProxy {
    public PauseListener listener;

    public final PauseListener getListener() {
        return this.listener;
    }

    public final void setListener(PauseListener listener) {
        this.listener = listener;
    }

    public final void setServerTime(Time time) {
        PauseListener listener = this.listener;
        if (listener != null) {
            listener.onPauseTimeChanged(time);
        }
    }

    public final void setHasPausedShift(boolean hasPausedShift) {
        PauseListener listener = this.listener;
        if (listener != null) {
            listener.onPauseChanged(hasPausedShift);
        }
    }

    public interface PauseListener {
        void onPauseTimeChanged(Time pauseTime);

        void onPauseChanged(boolean isPaused);
    }
}
