/*
 * RxJava Function that hands each container to the manager's applyShiftSettings, which applies the
 * selected day's limit rule to its open shifts; ZonesShiftLoader runs it as the last step of a
 * server load.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ContainerNavigator<T, R> implements Function {
    public final ZonesShiftLoader loader;

    public final Single<ShiftContainer> apply(ShiftContainer it) {
        return loader.manager.applyShiftSettings(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftContainer) o);
    }

    public ContainerNavigator(ZonesShiftLoader loader) {
        this.loader = loader;
    }
}
