/*
 * Wraps a ByteBuffer so callers can rewind it to the start before reading again; the nested
 * Factory builds one of these for any ByteBuffer it is given.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements Rewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Resets only the position to 0 and returns the same buffer object, so the limit stays where it
   * was. The cast makes the call bind to Buffer.position(int), which exists on every Java runtime.
   * Its ByteBuffer override exists only on newer ones.
   */
  @Override
  public ByteBuffer rewind() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  /**
   * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
   */
  public static class Factory implements Rewinder.Factory<ByteBuffer> {
    @Override
    public Rewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
