/*
 * Single operator that runs a BiConsumer with the source's outcome before forwarding that outcome
 * downstream. The inner observer passes the subscription straight through. It calls the callback
 * with (value, null) on success or (null, error) on failure, and only then signals downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiConsumer;

public final class SingleDoOnResult<T> extends Single<T> {
    public final SingleSource<T> source;
    public final BiConsumer<? super T, ? super Throwable> onResult;


    public SingleDoOnResult(SingleSource<T> source, BiConsumer<? super T, ? super Throwable> onResult) {
        this.source = source;
        this.onResult = onResult;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new DoOnResultObserver(observer));
    }

    /**
     * A non-static inner class, so it can reach the enclosing operator's onResult.
     */
    public final class DoOnResultObserver implements ResultObserver<T> {

        public final ResultObserver<? super T> downstream;

        public DoOnResultObserver(ResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            try {
                // If the callback throws on success, the value is dropped and downstream gets the
                // callback's error instead. throwIfFatal rethrows errors it treats as fatal rather
                // than passing them downstream.
                onResult.accept(value, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {

            try {
                onResult.accept(null, e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The callback's failure is combined with the original error, so downstream sees
                // both in one CompositeException.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }
    }
}
