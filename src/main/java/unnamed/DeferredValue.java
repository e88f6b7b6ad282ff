/*
 * Turns the completion of a source into a single value. Subscribing wraps the observer in a
 * ValueEmitter and hands it to source.a, and on completion the emitter produces the value from
 * supplier or defaultValue. Subscription and error signals from the source pass straight through.
 * A null result becomes an error instead of a success.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredValue<T> extends Single<T> {
    public final xo1 source;
    public final T defaultValue;
    public final Callable<? extends T> supplier;

    public DeferredValue(xo1 source, Callable<? extends T> supplier, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    @Override
    public void b(SingleObserver<? super T> observer) {
        this.source.a(new ValueEmitter(observer));
    }

    public final class ValueEmitter implements CompletableObserver {
        public final SingleObserver<? super T> observer;

        public ValueEmitter(SingleObserver<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.observer.onSubscribe(disposable);
        }

        @Override
        public void onError(Throwable t) {
            this.observer.onError(t);
        }

        @Override
        public void onComplete() {
            T value;
            // The supplier takes precedence, and defaultValue is used only when no supplier was
            // given; the supplier runs once per completion, after the source finishes.
            if (DeferredValue.this.supplier != null) {
                try {
                    value = DeferredValue.this.supplier.call();
                } catch (Throwable t) {
                    Exceptions.b(t);
                    this.observer.onError(t);
                    return;
                }
            } else {
                value = DeferredValue.this.defaultValue;
            }

            // A null from either path is reported as a NullPointerException, so onSuccess never
            // receives null.
            if (value == null) {
                this.observer.onError(new NullPointerException("The value supplied is null"));
            } else {
                this.observer.onSuccess(value);
            }
        }
    }
}
