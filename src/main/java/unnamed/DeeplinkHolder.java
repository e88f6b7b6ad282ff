package unnamed;

/**
 * Keeps the last deeplink the activity received until the main flow takes it, and tells the main
 * flow's listener when a new one arrives.
 */
public final class DeeplinkHolder {
    public Deeplink deeplink;
    public Listener listener;

    public void setDeeplink(Deeplink deeplink) {
        this.deeplink = deeplink;
        Listener listener = this.listener;
        if (listener != null) {
            listener.onDeeplinkReceived();
        }
    }

    /**
     * Hands the deeplink out once: a second call returns null until a new one arrives.
     */
    public Deeplink getDeeplink() {
        Deeplink deeplink = this.deeplink;
        this.deeplink = null;
        return deeplink;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onDeeplinkReceived();
    }
}
