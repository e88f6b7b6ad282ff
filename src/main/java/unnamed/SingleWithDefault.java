/*
 * Turns a source into a single result. The observer keeps the one item seen and, on completion,
 * succeeds with it, or with the default when no item came. A second item disposes the upstream and
 * fails with IllegalArgumentException. With no item and a null default the result is
 * NoSuchElementException. The done flag lets only the first terminal event reach downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleWithDefault<T> extends Single<T> {
    public final T defaultValue;
    public final ElementSource<? extends T> source;

    public SingleWithDefault(ElementSource<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> resultObserver) {
        this.source.subscribe(new SingleWithDefaultObserver<>(resultObserver, this.defaultValue));
    }

    public static final class SingleWithDefaultObserver<T> implements Observer2<T>, Disposable {
        public final ResultObserver<? super T> downstream;
        public final T defaultValue;
        public boolean done;
        public Disposable upstream;
        public T value;

        public SingleWithDefaultObserver(ResultObserver<? super T> resultObserver, T defaultValue) {
            this.downstream = resultObserver;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // A null value field means no item has arrived yet, so this check depends on
                // upstream items never being null.
                if (this.value != null) {
                    this.done = true;
                    // Disposing before signaling stops further upstream items; with done set,
                    // later onNext and onComplete calls are ignored.
                    this.upstream.dispose();
                    this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                    return;
                }
                this.value = t;
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // An error after termination goes to RxPlugins.onError instead of downstream.
                RxPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                T t = this.value;
                this.value = null;
                if (t == null) {
                    // With no item and default D the observer calls onSuccess(D); with default
                    // null it fails with NoSuchElementException.
                    t = this.defaultValue;
                }
                if (t != null) {
                    this.downstream.onSuccess(t);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
