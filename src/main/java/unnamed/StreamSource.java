/*
 * Pull-style byte source that reads into a Buffer2 up to byteCount, exposes its timeout, and is
 * closeable.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource extends Closeable {

  long read(Buffer2 buffer, long byteCount) throws IOException;

  Timeout timeout();

  @Override
  void close() throws IOException;
}
