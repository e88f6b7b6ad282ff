/*
 * Success callback on ZonesShiftLoader's server path: once the container is built it pushes false
 * on the manager's loadingSubject.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ProgressHideConsumer<T> implements Consumer<ShiftContainer> {
    public final ZonesShiftLoader loader;

    @Override
    public final void accept(ShiftContainer container) {
        loader.manager.loadingSubject.onNext(Boolean.valueOf(false));
    }

    public ProgressHideConsumer(ZonesShiftLoader loader) {
        this.loader = loader;
    }
}
