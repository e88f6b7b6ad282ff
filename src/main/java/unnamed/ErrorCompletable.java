/*
 * A Completable that fails right away: each subscriber immediately receives the one stored
 * Throwable.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorCompletable extends Completable {
    public final Throwable error;

    public ErrorCompletable(Throwable error) {
        this.error = error;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Gives the observer an empty disposable and then signals the stored error, so every
        // subscriber gets the same Throwable instance.
        EmptyDisposable.error(this.error, observer);
    }
}
