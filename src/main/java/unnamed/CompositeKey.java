/*
 * Immutable key pairing a possibly null string with a boolean, usable in hash-based collections
 * because equals and hashCode read the same two fields.
 */
package unnamed;

public class CompositeKey {
    public final String key;
    public final boolean flag;

    public CompositeKey(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && CompositeKey.class == object.getClass()) {
            CompositeKey other = (CompositeKey)object;
            if (this.flag != other.flag) {
                return false;
            } else if (this.key == null) {
                if (other.key != null) {
                    return false;
                }
            } else if (!this.key.equals(other.key)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash;
        if (this.key == null) {
            hash = 0;
        } else {
            hash = this.key.hashCode();
        }

        // For key "a" (hash 97) and flag true this gives 97 * 31 + 1 = 3008.
        return hash * 31 + (this.flag ? 1 : 0);
    }
}
