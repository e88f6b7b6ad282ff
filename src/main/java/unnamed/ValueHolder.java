/*
 * Holds one value of any type, possibly null, set at construction and never reassigned.
 */
package unnamed;

public class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
