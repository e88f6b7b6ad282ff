/*
 * Non-empty variant of Maybe that wraps a value which must be non-null; getValue, get and
 * getOrNull each return it, and equality and hashing follow the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Some<T> extends Maybe<T> {

    public final T value;

    public Some(T value) {
        super(null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    @Override
    public T getOrNull() {
        return value;
    }

    @Override
    public String toString() {
        return "Some(" + this.value + ")";
    }

    public final T get() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Another Some is equal only when its value is equal by areEqual; any object that is not a
        // Some is never equal.
        return this != other
                ? other instanceof Some && Intrinsics.areEqual(this.value, ((Some) other).value)
                : true;
    }

    @Override
    public int hashCode() {
        T value = this.value;
        return value != null ? value.hashCode() : 0;
    }
}
