package unnamed;

import java.util.Objects;

/**
 * Container to ease passing around a tuple of two objects.
 * This object provides a sensible implementation of equals(),
 * returning true if equals() is true for each element.
 */
public class Pair2<F, S> {
    public F first;
    public S second;

    @Override
    public boolean equals(Object o) {
        // A null or non-Pair2 argument gives false. Subclass instances can compare equal.
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> p = (Pair2<?, ?>) o;
        return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second);
    }

    @Override
    public int hashCode() {
        // XOR of element hashes, with null counting as 0. Equal pairs hash alike, and (a, b)
        // hashes the same as (b, a).
        int result = 0;
        if (this.first != null) {
            result = this.first.hashCode();
        }
        if (this.second != null) {
            result ^= this.second.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
