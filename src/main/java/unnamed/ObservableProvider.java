package unnamed;

import io.reactivex.Flowable;

/**
 * Supplies a {@link Flowable} of values.
 *
 * @param <T> type of the emitted values
 */
public interface ObservableProvider<T> {
    public Flowable<T> getObservable();
}
