/*
 * Callable for the cache branch of a shift refresh: it reports a pull-to-refresh metric flagged
 * true and returns the manager's currentContainer, which can be null after loadContainerWithLimit
 * or clearShiftState.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CachedShiftCallable implements Callable {
    public final ShiftRefreshMapper refresher;

    @Override
    public final ShiftContainer call() {
        refresher.manager.metricaHandler.sendEvent(new ShiftPullToRefreshEvent(true));
        return refresher.manager.currentContainer;
    }

    public CachedShiftCallable(ShiftRefreshMapper refresher) {
        this.refresher = refresher;
    }
}
