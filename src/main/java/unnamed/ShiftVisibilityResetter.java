/*
 * Success callback on ZonesShiftLoader's settings path, taken for today or later with no zones: it
 * pushes false on the manager's loadingSubject once the container is built.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ShiftVisibilityResetter<T> implements Consumer<ShiftContainer> {
    public final ZonesShiftLoader loader;

    @Override
    public final void accept(ShiftContainer container) {
        loader.manager.loadingSubject.onNext(Boolean.valueOf(false));
    }

    public ShiftVisibilityResetter(ZonesShiftLoader loader) {
        this.loader = loader;
    }
}
