/*
 * Despite its name, it adapts an ObservableSource into a Completable that ignores every item and
 * forwards only the terminal event. fuseToObservable offers the same item-dropping behaviour as an
 * Observable.
 */
package unnamed;

public final class MaybeToCompletable<T> extends Completable implements FuseToObservable<T> {
    public final ObservableSource<T> source;

    public MaybeToCompletable(ObservableSource<T> observableSource) {
        this.source = observableSource;
    }

    @Override
    public Observable<T> fuseToObservable() {
        // Builds an ObservableIgnoreElements over the same source and routes it through the
        // RxPlugins assembly hook.
        return RxPlugins.onAssembly(new ObservableIgnoreElements(this.source));
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new MaybeToCompletableObserver(observer));
    }

    public static final class MaybeToCompletableObserver<T> implements Observer<T>, Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;

        public MaybeToCompletableObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override // unnamed.Disposable
        public void dispose() {
            this.upstream.dispose();
        }

        @Override // unnamed.Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // The observer passes itself downstream, so disposing the Completable disposes the
            // source subscription.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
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
}
