/*
 * Success callback of a server refresh: it stamps the manager's lastLoadTimestamp with the current
 * time, so ShiftRefreshMapper serves the cache until the refresh interval passes again.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RefreshTimestampConsumer<T> implements Consumer<ShiftContainer> {
    public final ShiftRefreshMapper refresher;

    @Override
    public final void accept(ShiftContainer container) {
        refresher.manager.lastLoadTimestamp = System.currentTimeMillis();
    }

    public RefreshTimestampConsumer(ShiftRefreshMapper refresher) {
        this.refresher = refresher;
    }
}
