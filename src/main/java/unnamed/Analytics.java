package unnamed;

/**
 * Screen tracking of the fragments (their injected analytics): each shown screen is reported by
 * the entry name of its id, together with the screen shown before it.
 */
public final class Analytics {
    public final MetricaHandler metricaHandler;

    public String lastScreen = "";

    public Analytics(MetricaHandler metricaHandler) {
        this.metricaHandler = metricaHandler;
    }

    public final void trackScreen(int screenId) {
        String screen = ResourceProvider.getContext().getResources().getResourceEntryName(screenId);
        metricaHandler.send(new ScreenOpenEvent(screen, lastScreen));
        lastScreen = screen;
    }
}
