/*
 * Wraps a Callable as a Completable that calls it once per subscription and ignores its return
 * value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    // Runs the callable on subscription and reports completion or its error.
    @Override
    public void b(FlowableDownstream completableObserver) {
        Disposable empty = Disposables.b();
        // The observer gets its disposable before the call, so it can dispose while the callable
        // runs. Both outcomes below check that disposable before signalling.
        completableObserver.onSubscribe(empty);
        try {
            this.callable.call();
        } catch (Throwable th) {
            Exceptions.b(th);
            if (!empty.isDisposed()) {
                completableObserver.onError(th);
            } else {
                RxPlugins.onError(th);
            }
            return;
        }
        if (!empty.isDisposed()) {
            completableObserver.onComplete();
        }
    }
}
