/*
 * Wraps a Callable as a single-value observable: each subscription runs the callable once, then
 * emits its value and completes. The same callable is also exposed through call, so a caller can
 * read the value without subscribing.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends BaseObservable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable(observer);
        observer.onSubscribe(deferredScalarDisposable);
        // The callable is not run at all if the observer disposed during onSubscribe.
        if (!deferredScalarDisposable.isDisposed()) {
            Object value;
            try {
                value = this.callable.call();
                NullChecks.requireNonNull(value, "Callable returned null");
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                // An error that arrives after disposal can no longer go to the observer, so it is
                // sent to the global error handler instead.
                if (deferredScalarDisposable.isDisposed()) {
                    RxPlugins.onError(e);
                } else {
                    observer.onError(e);
                }
                return;
            }
            deferredScalarDisposable.complete(value);
        }
    }

    @Override
    public T call() throws Exception {
        T t = (T) this.callable.call();
        NullChecks.requireNonNull(t, "The callable returned a null value");
        return t;
    }
}
