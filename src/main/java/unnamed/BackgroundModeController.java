package unnamed;

import java.util.List;

/**
 * Told by the app's activity counting when the app goes to the foreground or the background;
 * passes it on to the listeners (the foreground-status interactor).
 */
public final class BackgroundModeController {
    public final List<ForegroundListener> listeners;

    public BackgroundModeController(List<ForegroundListener> listeners) {
        this.listeners = listeners;
    }

    public void onForeground() {
        for (ForegroundListener listener : listeners) {
            listener.onForeground();
        }
    }

    public void onBackground() {
        for (ForegroundListener listener : listeners) {
            listener.onBackground();
        }
    }
}
