/*
 * RxJava Function that chooses how getShiftContainer answers once settings arrive. Past the
 * refresh interval since lastLoadTimestamp, it sends a refresh metric, reloads through
 * refreshContainer and stamps the time on success. Otherwise it sends the cached-path metric,
 * copies currentContainer, applies the day's limit rule and emits after 500 ms on the UI
 * scheduler.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ShiftRefreshMapper<T, R> implements Function {
    public final CourierShiftManager manager;
    public final List shiftLocations;

    // Reloads from the server once the refresh interval has passed, otherwise re-emits the cached container.
    public final Single<ShiftContainer> apply(ShiftSettings shiftSettings) {
        // The interval is compared with an elapsed time in milliseconds; the comparison is strict,
        // so an elapsed time exactly equal to the interval still takes the cached branch.
        return System.currentTimeMillis() - manager.lastLoadTimestamp > shiftSettings.getData().getRefreshInterval()
                ? Single.fromCallable(new DelayedRefreshCallable(this)).flatMap(new RefreshShiftMapper(this)).doOnSuccess(new RefreshTimestampConsumer(this))
                : Single.fromCallable(new CachedShiftCallable(this)).map(new ShiftDatesMapper(this)).flatMap(new ShiftContainerLoader(this))
                .delay(500L, TimeUnit.MILLISECONDS).observeOn(manager.schedulerProvider.ui());
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftSettings) o);
    }

    public ShiftRefreshMapper(CourierShiftManager manager, List shiftLocations) {
        this.manager = manager;
        this.shiftLocations = shiftLocations;
    }
}
