/*
 * RxJava Function that sends each container through the manager's reloadContainer. That call
 * resets the recommended-working-hours warning flag and then emits the same container, reaching
 * the manager through the SettingsMapper it holds.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ContainerCopier<T, R> implements Function {
    public final SettingsMapper mapper;

    public final Single<ShiftContainer> apply(ShiftContainer container) {
        return mapper.loader.manager.reloadContainer(container);
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftContainer) o);
    }

    public ContainerCopier(SettingsMapper mapper) {
        this.mapper = mapper;
    }
}
