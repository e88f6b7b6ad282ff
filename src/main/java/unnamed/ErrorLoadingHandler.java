/*
 * Terminal-event callback for ZonesShiftLoader: whether the load succeeds or fails, it clears the
 * manager's isBlocked flag so that date taps are accepted again.
 */
package unnamed;

import io.reactivex.functions.BiConsumer;

public final class ErrorLoadingHandler<T1, T2> implements BiConsumer<ShiftContainer, Throwable> {
    public final ZonesShiftLoader loader;

    @Override
    public final void accept(ShiftContainer container, Throwable error) {
        loader.manager.isBlocked = false;
    }

    public ErrorLoadingHandler(ZonesShiftLoader loader) {
        this.loader = loader;
    }
}
