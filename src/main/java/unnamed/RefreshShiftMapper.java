/*
 * RxJava Function on the server branch of ShiftRefreshMapper: it ignores the Unit it receives and
 * runs the manager's refreshContainer with the refresher's locations, reloading shifts, container
 * and date strip.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class RefreshShiftMapper<T, R> implements Function {
    public final ShiftRefreshMapper refresher;

    public final Single<ShiftContainer> apply(Unit it) {
        return refresher.manager.refreshContainer(refresher.shiftLocations);
    }

    @Override
    public Object apply(Object o) {
        return apply((Unit) o);
    }

    public RefreshShiftMapper(ShiftRefreshMapper refresher) {
        this.refresher = refresher;
    }
}
