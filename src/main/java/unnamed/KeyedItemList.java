/*
 * Stores IdentifiableItems in a z4 under each item's getId(), and removes them by that id too.
 * Iteration walks indexes from 0 up to items.f() and reads each item through items.c(index). The
 * iterator is read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class KeyedItemList implements Iterable<IdentifiableItem> {
    public final z4<IdentifiableItem> items = new z4<>();

    @Override
    public Iterator<IdentifiableItem> iterator() {
        return new ItemIterator();
    }

    public void put(IdentifiableItem item) {
        this.items.c(item.getId(), item);
    }

    public void remove(IdentifiableItem item) {
        this.items.d(item.getId());
    }

    public int size() {
        return this.items.f();
    }

    public class ItemIterator implements Iterator<IdentifiableItem> {
        public int index;

        public ItemIterator() {
            this.index = 0;
        }

        @Override
        public boolean hasNext() {
            // The bound is re-read on every call rather than cached when the iterator is created.
            return this.index < KeyedItemList.this.items.f();
        }

        @Override
        public IdentifiableItem next() {
            if (hasNext()) {
                // index advances after the read. Calling next past the end throws
                // NoSuchElementException instead of reading.
                return (IdentifiableItem) KeyedItemList.this.items.c(this.index++);
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
