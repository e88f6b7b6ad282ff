/*
 * Growable list stored as a chain of fixed-size arrays, each with one extra slot at index
 * blockSize that links to the next array. add fills the tail array and links in a new block once
 * it is full. The three traversal methods walk from head along the links, leave a block at its
 * first null slot, and stop early when the predicate or acceptFull returns true.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public class BlockLinkedArrayList<T> {
    public final Object[] head;

    public final int blockSize;
    public Object[] tail;
    public int size;

    public interface ElementPredicate<T> extends Predicate<T> {
        @Override
        boolean test(T value);
    }

    public BlockLinkedArrayList(int blockSize) {
        this.blockSize = blockSize;
        head = new Object[blockSize + 1];
        tail = head;
    }

    public void add(T value) {
        int s = size;
        int c = blockSize;
        // size counts only the used slots of the tail block; with blockSize 2, the third add links
        // a new block and sets size to 1.
        if (s == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            s = 0;
        }
        tail[s] = value;
        size = s + 1;
    }

    public void setFirst(T value) {
        // size is not changed, so on an empty list the next add writes over this slot.
        head[0] = value;
    }

    @SuppressWarnings("unchecked")
    public void forEachWhile(ElementPredicate<? super T> consumer) {
        Object[] a = head;
        final int c = blockSize;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                // A null slot marks the end of the filled part, so a stored null would cut every
                // later traversal short at that point.
                if (o == null) {
                    break;
                }

                if (consumer.test((T) o)) {
                    return;
                }
            }

            a = (Object[]) a[c];
        }
    }

    @SuppressWarnings("unchecked")
    public <U> boolean acceptFullAny(Subscriber<? super U> subscriber) {
        Object[] a = head;
        final int c = blockSize;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }

                // acceptFull passes o to the subscriber and returns true for a completion or error
                // notification, which ends the walk.
                if (NotificationLite.acceptFull(o, subscriber)) {
                    return true;
                }
            }

            a = (Object[]) a[c];
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public <U> boolean acceptFullObserverAny(Observer2<? super U> observer) {
        Object[] a = head;
        final int c = blockSize;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }

                if (NotificationLite.acceptFull(o, observer)) {
                    return true;
                }
            }

            a = (Object[]) a[c];
        }
        return false;
    }

}
