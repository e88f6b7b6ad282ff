/*
 * Walks an array from index 0 upward without allowing removal, turning a read past the end into
 * NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, MutableIteratorMarker {
    public final T[] array;
    /**
     * Position of the next element to return; equals array.length once every element has been
     * returned.
     */
    public int index;

    public ArrayIterator(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            T[] tArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return tArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was already advanced before the failed read, so it is stepped back to keep
            // it at array.length and hasNext false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
