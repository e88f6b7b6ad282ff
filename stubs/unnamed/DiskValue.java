// Stand-in for binaryprefs (not served): the bytes read for one key.
package unnamed;

public final class DiskValue {

    public final String key;
    public final byte[] bytes;

    public DiskValue(String key, byte[] bytes) {
        this.key = key;
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
