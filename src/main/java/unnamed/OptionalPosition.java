/*
 * Wraps a possibly null value so Rx streams can carry it; null marks absence, and two wrappers are
 * equal when their values are.
 */
package unnamed;

/**
 * A value that may be absent, for Rx streams that cannot carry null.
 */
public final class OptionalPosition<T> {
    public final T value;

    public OptionalPosition(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    public final T component1() {
        return value;
    }

    /**
     * True only for a null value; no other value counts as empty.
     */
    public final boolean isEmpty() {
        return value == null;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two empty wrappers equal.
        return this == other || (other instanceof OptionalPosition && java.util.Objects.equals(value, ((OptionalPosition) other).value));
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OptionalPosition(value=" + value + ")";
    }
}
