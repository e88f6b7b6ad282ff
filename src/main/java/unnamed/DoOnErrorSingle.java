/*
 * Wraps a single-value source so a consumer sees every error before the downstream does.
 * Subscribing passes a DoOnErrorObserver to source.a, and subscription and success signals are
 * forwarded unchanged.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class DoOnErrorSingle<T> extends Single<T> {
    public final up1<T> source;
    public final Consumer<? super Throwable> onErrorConsumer;

    public DoOnErrorSingle(up1<T> source, Consumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void b(SingleObserver<? super T> observer) {
        this.source.a(new DoOnErrorObserver(observer));
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            // If the consumer itself throws, both throwables are joined in a CompositeException
            // with the original first, so the downstream still gets one onError call and neither
            // cause is lost.
            try {
                DoOnErrorSingle.this.onErrorConsumer.accept(e);
            } catch (Throwable t) {
                Exceptions.b(t);
                e = new CompositeException(e, t);
            }

            this.downstream.onError(e);
        }
    }
}
