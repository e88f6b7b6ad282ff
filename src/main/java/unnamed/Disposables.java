package unnamed;

import io.reactivex.disposables.RunnableDisposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.disposables.Disposable;

/**
 * Factory methods for {@link Disposable}s.
 */
public final class Disposables {

    /**
     * Wraps the given runnable in a {@link RunnableDisposable}.
     *
     * @param run the runnable to wrap, must not be null
     * @return the new Disposable instance
     */
    public static Disposable fromRunnable(Runnable run) {
        // Null is rejected here, so the failure appears at the call site rather than later at
        // dispose.
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    /**
     * Returns a Disposable wrapping an empty runnable.
     *
     * @return a no-op Disposable
     * @see #disposed()
     */
    public static Disposable noOp() {
        // Unlike disposed(), this starts undisposed and becomes disposed only when dispose is
        // called.
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    /**
     * Returns the shared {@link EmptyDisposable} instance.
     *
     * @return a disposed Disposable
     */
    public static Disposable disposed() {
        // One shared instance, so nothing is allocated per call.
        return EmptyDisposable.INSTANCE;
    }
}
