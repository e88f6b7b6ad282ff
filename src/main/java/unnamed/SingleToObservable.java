/*
 * Adapts a single-result source to an Observer. A success becomes onNext followed by onComplete,
 * and an error is passed on unchanged. The adapter also serves as the downstream's Disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToObservable extends Maybe2 {
    public final SingleSource source;

    public SingleToObservable(SingleSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer observer) {
        this.source.subscribe(new SingleToObservableObserver<>(observer));
    }

    public static final class SingleToObservableObserver<T> implements ResultObserver<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public SingleToObservableObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Keeps only the first upstream. Downstream receives this adapter once that upstream
            // is accepted.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Replacing upstream with DISPOSED before signalling makes isDisposed report true from
            // then on, and drops the reference to the finished source.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onNext(value);
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(error);
        }

        @Override
        public void dispose() {
            // Disposes the real upstream first, then marks this adapter as disposed.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
