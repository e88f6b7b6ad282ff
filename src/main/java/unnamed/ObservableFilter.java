/*
 * Filters a Flowable's items by a predicate, passing on only those that test true. subscribeActual
 * picks one of two subscriber wrappers depending on whether the downstream supports tryOnNext.
 * Both make up for rejected items by requesting one replacement upstream, so downstream demand is
 * kept. Both also support operator fusion: in queue mode downstream pulls through poll, which
 * skips rejected items itself, and onNext only carries a null signal. A throwing predicate goes to
 * fail, which ends the stream.
 */
package unnamed;

public final class ObservableFilter<T> extends AbstractFlowableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public ObservableFilter(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // A ConditionalSubscriber downstream gets the conditional wrapper, whose tryOnNext also
        // reports whether the downstream itself took the item.
        if (subscriber instanceof ConditionalSubscriber) {
            source.subscribe(new FilterConditionalSubscriber<>((ConditionalSubscriber<? super T>) subscriber, predicate));
        } else {
            source.subscribe(new FilterSubscriber<>(subscriber, predicate));
        }
    }

    public static final class FilterSubscriber<T> extends BasicFuseableSubscriber<T, T> implements ConditionalSubscriber<T> {
        public final Predicate<? super T> predicate;

        public FilterSubscriber(Subscriber<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // A rejected item used up one unit of requested demand without reaching downstream, so
            // one more is requested. For example with request(3) and items a, b, c where b fails,
            // the extra request lets a fourth item arrive to fill the third slot.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            // Items arriving after the subscriber has terminated are ignored.
            if (done) {
                return false;
            }

            // In fusion mode the item stays in the upstream queue; the null onNext only tells
            // downstream to poll, where the predicate is applied.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return true;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // fail cancels upstream and signals onError; returning true keeps onNext from
                // requesting a replacement for a stream that has ended.
                fail(ex);
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            return b;
        }

        @Override
        public T poll() throws Exception {
            QueueSubscription<T> q = queue;
            Predicate<? super T> p = predicate;

            for (; ; ) {
                // Rejected items are skipped in a loop until one passes, and null is returned once
                // the queue is empty.
                T v = q.poll();
                if (v == null) {
                    return null;
                }

                if (p.test(v)) {
                    return v;
                }

                // async fusion: ask for a replacement of the dropped item
                if (sourceMode == 2) {
                    q.request(1);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is granted only as far as upstream allows and is refused across a thread
            // boundary, since the predicate would then run on the polling thread.
            return transitiveBoundaryFusion(mode);
        }
    }

    public static final class FilterConditionalSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {
        public final Predicate<? super T> predicate;

        public FilterConditionalSubscriber(ConditionalSubscriber<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            if (sourceMode != 0) {
                // In fusion mode the answer comes from the downstream's own tryOnNext.
                return downstream.tryOnNext(null);
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                fail(ex);
                return true;
            }
            // The downstream is only offered items that pass, and true means both the predicate
            // and the downstream accepted it, so onNext requests a replacement in either rejection
            // case.
            return b && downstream.tryOnNext(t);
        }

        @Override
        public T poll() throws Exception {
            QueueSubscription<T> q = queue;
            Predicate<? super T> p = predicate;

            for (; ; ) {
                // Same skipping loop as FilterSubscriber.poll.
                T v = q.poll();
                if (v == null) {
                    return null;
                }

                if (p.test(v)) {
                    return v;
                }

                // async fusion: ask for a replacement of the dropped item
                if (sourceMode == 2) {
                    q.request(1);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }
}
