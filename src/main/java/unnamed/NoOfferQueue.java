/*
 * Base queue whose offer always throws UnsupportedOperationException; it is final, so subclasses
 * cannot override it.
 */
package unnamed;

public abstract class NoOfferQueue<T> implements OfferQueue<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
