/*
 * Composite map key of up to three classes, compared by value. first and second must be non-null
 * because equals and hashCode call methods on them; third may be null. set makes instances
 * mutable, so a key already stored in a hash map must not be changed.
 */
package unnamed;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        set(first, second, third);
    }

    public void set(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to a MultiClassKey.
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) o;
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        if (!Util.bothNullOrEqual(this.third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the hashes with a multiplier of 31, counting a null third as 0. For hashes 1, 2
        // and null the result is (1*31+2)*31+0 = 1023.
        int hashCode = (((this.first.hashCode() * 31) + this.second.hashCode()) * 31) + (this.third != null ? this.third.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
