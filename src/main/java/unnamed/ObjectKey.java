/*
 * Cache key wrapping a non-null object: equality and hash code come from the wrapped value, and
 * the digest is fed the bytes of its toString in CHARSET, so values with equal strings produce
 * equal digests.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object value;

    public ObjectKey(Object key) {
        Preconditions2.checkNotNull(key);
        this.value = key;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        digest.update(this.value.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) other;
            return this.value.equals(objectKey.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }
}
