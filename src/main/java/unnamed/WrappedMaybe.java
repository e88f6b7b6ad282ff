package unnamed;

/**
 * Subscribes each observer directly to the wrapped source.
 * @param <T> the value type
 */
public final class WrappedMaybe<T> extends qp1<T> {

    public final up1<T> source;

    public WrappedMaybe(up1<T> source) {
        this.source = source;
    }

    @Override
    public void b(sp1<? super T> observer) {
        // No operator is inserted, so the observer receives exactly what source emits.
        source.a(observer);
    }
}
