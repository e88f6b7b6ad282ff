/*
 * RxJava Function on the cache branch of ShiftRefreshMapper: it hands the cached container to
 * copyContainer, so the emitted container has new lists rather than the cached ones.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ShiftDatesMapper<T, R> implements Function {
    public final ShiftRefreshMapper refresher;

    public final ShiftContainer apply(ShiftContainer it) {
        return refresher.manager.copyContainer(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftContainer) o);
    }

    public ShiftDatesMapper(ShiftRefreshMapper refresher) {
        this.refresher = refresher;
    }
}
