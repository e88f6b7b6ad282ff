/*
 * Builds lazy sequences from a block that is driven through a SequenceIterator. Each call to
 * iterator() on the returned sequence goes through iterator2, so every iteration starts a fresh
 * iterator and re-runs the block.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public class SequenceKt {

    public static final <T> LazySequence<T> asSequence(BiMapper<? super IterableCollector<? super T>, ? super Observer<? super UnitHolder>, ? extends Object> block) {
        return new LazySequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return iterator2(block);
            }
        };
    }

    public static final <T> Iterator<T> iterator2(BiMapper<? super IterableCollector<? super T>, ? super Observer<? super UnitHolder>, ? extends Object> block) {
        SequenceIterator sequenceBuilderIterator = new SequenceIterator<>();
        // The same iterator is passed as both arguments, and the result becomes the continuation
        // it resumes.
        sequenceBuilderIterator.setContinuation(IntrinsicsKt__IntrinsicsJvmKt.a(block, sequenceBuilderIterator, sequenceBuilderIterator));
        return sequenceBuilderIterator;
    }

}
