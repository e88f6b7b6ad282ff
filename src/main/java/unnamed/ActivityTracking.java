package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the courier's moves between the main tabs.
 */
public final class ActivityTracking {
    public final MetricaHandler metricaHandler;

    public ActivityTracking(MetricaHandler metricaHandler) {
        Intrinsics.checkParameterIsNotNull(metricaHandler, "metricaHandler");
        this.metricaHandler = metricaHandler;
    }

    public final void trackTab(int prevTab, int newTab) {
        // Reselecting the open tab is no move.
        if (prevTab != newTab) {
            metricaHandler.reportEvent(new ScreenOpenEvent(String.valueOf(newTab), String.valueOf(prevTab)));
        }
    }
}
