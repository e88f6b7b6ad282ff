/*
 * toSerialized returns the receiver if it is already xu1, else wraps it.
 */
package unnamed;

public abstract class SerializedObservable<T> extends jp1<T> implements op1<T> {
    public final SerializedObservable<T> toSerialized() {
        return this instanceof xu1 ? this : new xu1<>(this);
    }
}
