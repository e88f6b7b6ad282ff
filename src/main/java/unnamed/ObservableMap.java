/*
 * Applies a throwing mapper to each value of an upstream observable. Subscribing wraps the
 * downstream in a MapObserver. That observer maps values pushed through onNext or, when fused,
 * values pulled through poll. In both paths a null result from the mapper raises an error instead
 * of being emitted.
 */
package unnamed;

public final class ObservableMap<T, U> extends AbstractObservableWithUpstream<T, U> {
    public final ThrowingFunction<? super T, ? extends U> mapper;

    public static final class MapObserver<T, U> extends BaseFuseableObserver<T, U> {
        public final ThrowingFunction<? super T, ? extends U> mapper;

        public MapObserver(StreamObserver<? super U> observer, ThrowingFunction<? super T, ? extends U> throwingFunction) {
            super(observer);
            this.mapper = throwingFunction;
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // In a fused mode, values are taken through poll. So onNext only forwards null
                // here and leaves the mapping to poll.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                U value;
                try {
                    // A null result makes requireNonNull throw, so it is caught together with
                    // mapper failures and handed to fail, and nothing is emitted.
                    value = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(value);
            }
        }

        @Override
        public int requestFusion(int i) {
            // Fusion negotiation is delegated entirely to establishFusion.
            return establishFusion(i);
        }

        @Override
        public U poll() throws Exception {
            // An empty queue yields null without calling the mapper. Otherwise, mapper failures
            // and null results leave poll as exceptions.
            Object poll = this.queueDisposable.poll();
            return poll != null ? ObjectHelper.requireNonNull(this.mapper.apply((T) poll), "The mapper function returned a null value.") : null;
        }
    }

    public ObservableMap(ObservableSource<T> observableSource, ThrowingFunction<? super T, ? extends U> throwingFunction) {
        super(observableSource);
        this.mapper = throwingFunction;
    }

    @Override
    public void b(StreamObserver<? super U> observer) {
        // Each subscription gets its own MapObserver, which shares this mapper.
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }
}
