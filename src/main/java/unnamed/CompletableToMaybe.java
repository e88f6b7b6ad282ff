/*
 * Adapts a completion-only source to a MaybeStream. Each subscriber is wrapped in an
 * ObserverWrapper and handed to the source. The wrapper forwards onSubscribe, onComplete and
 * onError downstream and never a value, so the Maybe ends either empty or with an error.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableToMaybe<T> extends MaybeStream<T> {
    public final ResultCallback source;

    public CompletableToMaybe(ResultCallback resultCallback) {
        this.source = resultCallback;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.onResult(new ObserverWrapper<>(observer));
    }

    public static final class ObserverWrapper<T> implements FlowableDownstream, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public ObserverWrapper(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Accepts only the first upstream disposable. A later one fails validation and is not
            // passed on, so downstream sees onSubscribe once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream receives the wrapper itself, so its dispose and isDisposed calls go
                // through the methods below.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // This relies on onSubscribe having already set upstream. Replacing upstream with
            // DISPOSED afterwards keeps isDisposed reporting true.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Swapping in DISPOSED before signalling makes isDisposed report true once the stream
            // has ended.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
        }
    }
}
