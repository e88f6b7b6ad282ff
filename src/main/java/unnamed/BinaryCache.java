/*
 * Declares a cache contract: clearing, flushing, storing a long together with a string, reading a
 * cursor, and reading raw bytes.
 */
package unnamed;

public interface BinaryCache {

    public void clear();

    public void flush();

    void put(long totalBytesUploaded, String s);

    public yt getCursor();

    byte[] readBytes();
}
