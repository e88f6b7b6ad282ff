/*
 * Reactive operator that drops an item when its key, taken by keySelector, matches the previous
 * item's key under keyComparer, and passes the item on otherwise. Subscribing wraps the downstream
 * observer in a subscriber that keeps the last key. Items are either pushed through onNext or,
 * when fused, pulled through poll(). Both paths apply the same filter and update lastKey in the
 * same way.
 */
package unnamed;

public final class DistinctUntilChanged<T, K> extends UpstreamOperator<T, T> {

    public final ThrowingFunction<? super T, K> keySelector;
    public final ThrowingBiPredicate<? super K, ? super K> keyComparer;

    public DistinctUntilChanged(SourceObservable<T> source, ThrowingFunction<? super T, K> keySelector, ThrowingBiPredicate<? super K, ? super K> keyComparer) {
        super(source);
        this.keySelector = keySelector;
        this.keyComparer = keyComparer;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new DistinctUntilChangedSubscriber<>(observer, keySelector, keyComparer));
    }

    public static final class DistinctUntilChangedSubscriber<T, K> extends BaseFuseableObserver<T, T> {

        public final ThrowingFunction<? super T, K> keySelector;
        public final ThrowingBiPredicate<? super K, ? super K> keyComparer;

        /**
         * Key of the most recent item seen, whether that item was emitted or dropped. It has
         * meaning only once hasLastKey is set.
         */
        public K lastKey;

        /**
         * A separate flag, so a null first key is not confused with having no key yet.
         */
        public boolean hasLastKey;

        public DistinctUntilChangedSubscriber(Observer2<? super T> actual, ThrowingFunction<? super T, K> keySelector, ThrowingBiPredicate<? super K, ? super K> keyComparer) {
            super(actual);
            this.keySelector = keySelector;
            this.keyComparer = keyComparer;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // A fused source mode delivers items through poll() instead.
            if (sourceMode != 0) {
                downstream.onNext(t);
                return;
            }

            K key;

            try {
                key = keySelector.apply(t);

                boolean last;
                // Example with an equality comparer: keys 1, 1, 2 emit the first and third items.
                // The second item is dropped, but lastKey is still updated.
                if (hasLastKey) {
                    last = keyComparer.test(lastKey, key);
                    lastKey = key;
                    if (last) {
                        return;
                    }
                } else {
                    hasLastKey = true;
                    lastKey = key;
                }
            } catch (final Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public T poll() throws Exception {
            // Loops past suppressed items, so one poll() returns the next distinct item, or null
            // once the queue is empty.
            for (;;) {
                T item = queueDisposable.poll();
                if (item == null) {
                    return null;
                }

                // Unlike in onNext, an exception here goes to the caller of poll().
                K key = keySelector.apply(item);

                if (!hasLastKey) {
                    hasLastKey = true;
                    lastKey = key;
                    return item;
                }

                if (!keyComparer.test(lastKey, key)) {
                    lastKey = key;
                    return item;
                }

                // For a dropped item the key is still remembered before the next queued item is
                // tried.
                lastKey = key;
            }
        }

        /**
         * Fusion negotiation is left to the base class helper.
         */
        @Override
        public int requestFusion(int mode) {
            return establishFusion(mode);
        }
    }
}
