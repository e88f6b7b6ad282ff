/*
 * Callable run at the start of a server refresh in ShiftRefreshMapper: it reports a
 * pull-to-refresh metric flagged false and returns Unit, which RefreshShiftMapper then turns into
 * the actual reload.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DelayedRefreshCallable implements Callable {
    public final ShiftRefreshMapper refresher;

    @Override
    public Object call() {
        sendRefreshEvent();
        return Unit.INSTANCE;
    }

    public final void sendRefreshEvent() {
        refresher.manager.metricaHandler.sendEvent(new ShiftPullToRefreshEvent(false));
    }

    public DelayedRefreshCallable(ShiftRefreshMapper refresher) {
        this.refresher = refresher;
    }
}
