/*
 * A Sequence that also offers drop(count), returning another Sequence.
 */
package unnamed;

public interface DroppableFlow<T> extends Sequence<T> {
    Sequence<T> drop(int count);
}
