/*
 * Emits, as a Maybe, the element at a zero-based index of an ObservableSource. ElementObserver
 * counts items until the count equals the index, then disposes upstream and succeeds with that
 * item. If the source completes first, the Maybe completes empty. The done flag stops any signals
 * after the first terminal one.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ElementAtObservable<T> extends Maybe<T> implements FuseToObservable<T> {
    public final ObservableSource<T> source;
    public final long index;

    public static final class ElementObserver<T> implements Observer<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final long index;
        public Disposable upstream;
        /**
         * Number of items seen so far; it is compared with index before it is incremented.
         */
        public long count;
        public boolean done;

        public ElementObserver(MaybeObserver<? super T> downstream, long index) {
            this.downstream = downstream;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate refuses a second upstream, so downstream gets onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                long j = this.count;
                // With index 2 and items a, b, c, the count goes 0 and then 1 for a and b, and c
                // is emitted while the count is 2.
                if (j == this.index) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(t);
                    return;
                }
                this.count = j + 1;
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
        public void onError(Throwable th) {
            // An error after success or completion cannot go downstream again, so it is handed to
            // RxJavaPlugins.
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }

    public ElementAtObservable(ObservableSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    /**
     * Gives an Observable over the same source and index, passed through RxJavaPlugins.onAssembly.
     */
    @Override
    public Observable<T> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableElementAt(this.source, this.index, null, false));
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // Each subscriber gets its own ElementObserver, so the count and done state are never
        // shared between subscriptions.
        this.source.subscribe(new ElementObserver<>(observer, this.index));
    }
}
