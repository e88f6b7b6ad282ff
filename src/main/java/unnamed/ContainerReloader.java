/*
 * RxJava Function that passes each freshly loaded container through the manager's reloadContainer,
 * which clears the recommended-working-hours warning flag and then emits the container unchanged;
 * ZonesShiftLoader runs it before ContainerNavigator.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ContainerReloader<T, R> implements Function {
    public final ZonesShiftLoader loader;

    public final Single<ShiftContainer> apply(ShiftContainer container) {
        return loader.manager.reloadContainer(container);
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftContainer) o);
    }

    public ContainerReloader(ZonesShiftLoader loader) {
        this.loader = loader;
    }
}
