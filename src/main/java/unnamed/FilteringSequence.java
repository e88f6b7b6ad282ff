/*
 * Lazily filters another sequence: each iterator pulls source items one at a time and passes on
 * only those whose predicate result equals keepWhen. The iterator keeps a three-state look-ahead,
 * so hasNext may consume source items before next is called. The predicate runs once per source
 * item in each iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lazily yields the items of {@code sequence} for which the predicate result equals {@code keepWhen}.
 */
public final class FilteringSequence<T> implements ItemSequence<T> {
    public final ItemSequence<T> sequence;
    public final boolean keepWhen;
    public final UnaryFunction<T, Boolean> predicate;

    @SuppressWarnings("unchecked")
    public FilteringSequence(ItemSequence<? extends T> sequence, boolean keepWhen, UnaryFunction<? super T, Boolean> predicate) {
        NullChecks.checkParameter(sequence, "sequence");
        NullChecks.checkParameter(predicate, "predicate");
        this.sequence = (ItemSequence<T>) sequence;
        this.keepWhen = keepWhen;
        this.predicate = (UnaryFunction<T, Boolean>) predicate;
    }

    /**
     * Static accessors that the inner iterator uses to read the enclosing instance's fields.
     */
    public static final UnaryFunction predicateOf(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final boolean keepWhenOf(FilteringSequence filteringSequence) {
        return filteringSequence.keepWhen;
    }

    public static final ItemSequence sequenceOf(FilteringSequence filteringSequence) {
        return filteringSequence.sequence;
    }

    @Override
    public Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, MappedMarker {
            public T nextItem;
            public final Iterator<T> source = sequenceOf(FilteringSequence.this).iterator();
            // -1: not computed yet, 0: no more items, 1: nextItem holds the next item
            public int nextState = -1;

            /**
             * Advances the source until it finds a match. For example, with source 1,2,3, an
             * isEven predicate and keepWhen false, it stores 1, then 3 on a later call, then sets
             * the state to 0 once the source is exhausted.
             */
            public final void calcNext() {
                while (source.hasNext()) {
                    T item = source.next();
                    if (((Boolean) predicateOf(FilteringSequence.this).invoke(item)).booleanValue() == keepWhenOf(FilteringSequence.this)) {
                        nextItem = item;
                        nextState = 1;
                        return;
                    }
                }
                nextState = 0;
            }

            @Override
            public boolean hasNext() {
                // Repeated hasNext calls compute the look-ahead at most once, until next resets
                // the state.
                if (nextState == -1) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public T next() {
                if (nextState == -1) {
                    calcNext();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                T result = this.nextItem;
                // Clearing the slot and setting the state back to -1 makes the following call look
                // ahead again instead of returning the same item.
                this.nextItem = null;
                nextState = -1;
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
