/*
 * Filters the success value of a Maybe. subscribeActual wraps each downstream observer in a
 * FilterObserver and subscribes that wrapper to the source. A value that passes the predicate is
 * forwarded as a success. A value that fails it becomes an empty completion. A predicate that
 * throws becomes an error. Error and completion from the source pass straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterObservable<T> extends AbstractMaybeWithUpstream<T, T> {
    public final Predicate<? super T> predicate;

    public FilterObservable(MaybeSource<T> maybeSource, Predicate<? super T> predicate) {
        super(maybeSource);
        this.predicate = predicate;
    }

    public static final class FilterObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override // unnamed.Disposable
        public void dispose() {
            // The field is switched to DISPOSED before the old disposable is disposed. After that,
            // isDisposed reports the disposed marker instead of the old upstream.
            Disposable disposable = this.upstream;
            this.upstream = DisposableHelper.DISPOSED;
            disposable.dispose();
        }

        @Override // unnamed.Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription while upstream is already set, so
            // downstream.onSubscribe runs at most once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable error) {
                // Fatal errors are rethrown here. Any other failure from the predicate is sent
                // downstream as onError and ends the sequence.
                Exceptions.throwIfFatal(error);
                this.downstream.onError(error);
                return;
            }
            // A rejected value completes the downstream empty.
            if (passed) {
                this.downstream.onSuccess(t);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(new FilterObserver(observer, this.predicate));
    }
}
