/*
 * Applies a mapper to every item of an upstream source before passing it on. subscribeActual picks
 * a conditional or a plain inner subscriber depending on the downstream type, so a conditional
 * downstream keeps its tryOnNext path. In normal mode onNext maps and forwards each item. When a
 * fusion mode is active, onNext only forwards null as a signal, and the downstream pulls mapped
 * values through poll. Mapper exceptions and null results go to fail instead of downstream.
 */
package unnamed;

public final class MapOperator<T, U> extends ObservableWrapper<T, U> {
    public final ThrowingFunction<? super T, ? extends U> mapper;

    public MapOperator(ObservableSource<T> source, ThrowingFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> s) {
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new MapConditionalSubscriber<T, U>((ConditionalSubscriber<? super U>)s, mapper));
        } else {
            source.subscribe(new MapSubscriber<T, U>(s, mapper));
        }
    }

    public static final class MapSubscriber<T, U> extends FusionSubscriber2<T, U> {
        public final ThrowingFunction<? super T, ? extends U> mapper;

        public MapSubscriber(Subscriber<? super U> actual, ThrowingFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A nonzero sourceMode means values are drained through poll, which applies the mapper
            // itself, so the item is not mapped here.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                // Any exception from the mapper, including one from the null-result check, is
                // caught and handed to fail; returning afterwards keeps the failed item from
                // reaching downstream.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            return requestFusion3(mode);
        }

        @Override
        public U poll() throws Exception {
            T item = queue.poll();

            // An empty queue returns null without calling the mapper; mapper exceptions propagate
            // to the caller of poll.
            return item != null ? ObjectHelper.requireNonNull(mapper.apply(item), "The mapper function returned a null value.") : null;
        }

    }

    public static final class MapConditionalSubscriber<T, U> extends FusionSubscriber<T, U> {
        public final ThrowingFunction<? super T, ? extends U> mapper;

        public MapConditionalSubscriber(ConditionalSubscriber<? super U> actual, ThrowingFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            return requestFusion2(mode);
        }

        @Override
        public U poll() throws Exception {
            T item = queue.poll();
            return item != null ? ObjectHelper.requireNonNull(mapper.apply(item), "The mapper function returned a null value.") : null;
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                // Returning true reports the item as consumed after the failure, so it is not
                // treated as a dropped item.
                return true;
            }

            // The downstream's own accept-or-reject answer is passed back unchanged.
            return downstream.tryOnNext(v);
        }

    }
}
