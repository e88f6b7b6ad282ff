/*
 * A byte sequence with content-based equality and a lazily cached hash. The constructor keeps the
 * caller's array as is, while copyOfRange and fromString build a new array first. The hash is
 * computed on the first hashCode call and stored in a shared volatile field. copyTo and
 * inputStream read straight from the held array.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class ByteString2 {

    public final byte[] bytes;
    /**
     * Zero means the hash has not been computed yet. Being volatile, a stored value is seen by
     * other threads, and two threads racing here just compute the same number.
     */
    public volatile int hash = 0;

    static {
        new ByteString2(new byte[0]);
    }

    /**
     * The array is kept by reference, so later writes to it by the caller change this value and
     * its hash.
     */
    public ByteString2(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Out-of-range offset or length makes System.arraycopy throw IndexOutOfBoundsException, and a
     * negative length fails earlier in the array allocation.
     */
    public static ByteString2 copyOfRange(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return new ByteString2(copy);
    }

    public int size() {
        return this.bytes.length;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString2)) {
            return false;
        }
        ByteString2 other = (ByteString2) obj;
        byte[] thisBytes = this.bytes;
        int length = thisBytes.length;
        byte[] otherBytes = other.bytes;
        // Comparing lengths first means the loop below never indexes past either array.
        if (length != otherBytes.length) {
            return false;
        }
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (thisBytes[i] != otherBytes[i]) {
                return false;
            } else {
                i++;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int cached = this.hash;
        if (cached == 0) {
            byte[] data = this.bytes;
            int length = data.length;
            // The hash is seeded with the length and each byte is added signed. For bytes {1, 2}:
            // 2, then 2*31+1 = 63, then 63*31+2 = 1955.
            int h = length;
            for (int i = 0; i < length; i++) {
                h = (h * 31) + data[i];
            }
            // A result of 0 is stored as 1 so that 0 keeps meaning "not computed". An empty array
            // hashes to 0 and so becomes 1.
            cached = h == 0 ? 1 : h;
            this.hash = cached;
        }
        return cached;
    }

    public static ByteString2 fromString(String text) {
        try {
            return new ByteString2(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new RuntimeException("UTF-8 not supported.", e);
        }
    }

    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
    }

    public InputStream inputStream() {
        return new ByteArrayInputStream(this.bytes);
    }
}
