/*
 * Wraps a Callable as a Single that runs it when an observer subscribes and delivers its result or
 * failure to that observer. The disposable given to onSubscribe is checked before the call, after
 * a failure and before success, so an observer that disposes early gets no further signals.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Single<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Disposable empty = Disposables.b();
        observer.onSubscribe(empty);
        if (!empty.isDisposed()) {
            T call;
            try {
                call = this.callable.call();
                // A null result throws here, so it takes the same path as a failure in the
                // callable itself.
                ObjectHelper.requireNonNull(call, "The callable returned a null value");
            } catch (Throwable th) {
                Exceptions.b(th);
                // If the observer has already disposed, the error cannot go downstream and goes to
                // RxJavaPlugins.onError instead of being dropped.
                if (!empty.isDisposed()) {
                    observer.onError(th);
                } else {
                    RxJavaPlugins.onError(th);
                }
                return;
            }
            if (!empty.isDisposed()) {
                observer.onSuccess(call);
            }
        }
    }
}
