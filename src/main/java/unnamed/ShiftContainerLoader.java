/*
 * RxJava Function on the cache branch of ShiftRefreshMapper: it passes the copied container to the
 * manager's applyShiftSettings, which applies the selected day's limit rule to its open shifts.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ShiftContainerLoader<T, R> implements Function {
    public final ShiftRefreshMapper refresher;

    public final Single<ShiftContainer> apply(ShiftContainer it) {
        return refresher.manager.applyShiftSettings(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftContainer) o);
    }

    public ShiftContainerLoader(ShiftRefreshMapper refresher) {
        this.refresher = refresher;
    }
}
