/*
 * Abstract collector that hands items to a continuation. collectAll delegates to collectIterator
 * and passes the suspension marker through.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class IterableCollector<T> {
    public abstract Object collect(T t, Observer<? super Unit> continuation);

    public final Object collectAll(Iterable<? extends T> iterable, Observer<? super Unit> continuation) {
        // An empty Collection finishes at once without creating an iterator. An empty iterable
        // that is not a Collection still goes through collectIterator.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return Unit.INSTANCE;
        }
        Object collectIterator = collectIterator(iterable.iterator(), continuation);
        // pass the suspension marker on unchanged
        if (collectIterator == SuspendMarker.get()) {
            return collectIterator;
        }
        // Any result other than the marker is collapsed to Unit.
        return Unit.INSTANCE;
    }

    public abstract Object collectIterator(Iterator<? extends T> it, Observer<? super Unit> continuation);
}
