/*
 * Reactive map operator. Subscribing wraps the downstream observer in MapObserver, which applies
 * the mapper to each upstream item and forwards the result. A done flag lets only one terminal
 * event through, and any throwable from the mapper step disposes the upstream and becomes that
 * onError. dispose and isDisposed delegate to the upstream disposable that onSubscribe stores.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class MapObservable<T, R> extends UpstreamObservable<T, R> {
    public final ThrowingFunction<? super T, ? extends R> mapper;

    public MapObservable(ObserverSource<T> source, ThrowingFunction<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ObservableObserver<? super R> observer) {
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }

    public static final class MapObserver<T, R> implements ObservableObserver<T>, Disposable {
        public final ObservableObserver<? super R> downstream;
        public final ThrowingFunction<? super T, ? extends R> mapper;
        public Disposable upstream;
        private boolean done;

        public MapObserver(ObservableObserver<? super R> downstream, ThrowingFunction<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first disposable, so downstream gets onSubscribe only
            // once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            Disposable disposable = this.upstream;
            this.upstream = DisposableHelper.DISPOSED;
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            R r;
            try {
                r = this.mapper.apply(t);
                ObjectHelper.requireNonNull(r, "The mapper returned a null item");
            } catch (Throwable th) {
                Exceptions.b(th);
                // done is set before signaling, so later upstream items and completion are dropped
                // and a later error goes to the plugin handler; downstream sees one terminal
                // event.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onError(th);
                return;
            }
            this.downstream.onNext(r);
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // An error that arrives after termination cannot go downstream, so it is handed to
                // RxJavaPlugins' global error handler.
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
