/*
 * Observable operator that drops the first skipCount items from its source and forwards the rest;
 * errors and completion pass straight through. Each subscription gets its own SkipObserver, so the
 * countdown is not shared between subscribers.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableSkip<T> extends AbstractObservableWithUpstream<T, T> {
    public final long skipCount;

    public ObservableSkip(ObservableSource<T> source, long skipCount) {
        super(source);
        this.skipCount = skipCount;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SkipObserver<>(observer, skipCount));
    }

    public static final class SkipObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public long remaining;
        public Disposable upstream;

        /**
         * remaining counts the items still to drop; zero means everything is forwarded.
         */
        public SkipObserver(Observer<? super T> observer, long limit) {
            this.downstream = observer;
            this.remaining = limit;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription. The downstream receives this observer, so
            // disposing it reaches the upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // With skipCount 2, items a, b, c deliver only c: a and b take remaining from 2 down
            // to 0.
            if (this.remaining != 0) {
                this.remaining--;
            } else {
                downstream.onNext(t);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            // Terminal signals are not counted, so a source that ends early still completes
            // downstream.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
