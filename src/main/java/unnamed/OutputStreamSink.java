/*
 * Writes bytes taken from a source object into a wrapped OutputStream, calling the timeout's e
 * method before each chunk. flush and close pass directly to the stream, and checked exceptions
 * from the write loop are rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements o42 {
	public final OutputStream out;
	public final r42 timeout;

	public OutputStreamSink(OutputStream out, r42 timeout) {
		fy1.b(out, "out");
		fy1.b(timeout, "timeout");
		this.out = out;
		this.timeout = timeout;
	}

	@Override
	public void a(y32 source, long byteCount) {
		try {
			fy1.b(source, "source");
			v32.a(source.w(), 0L, byteCount);

			// Loops until byteCount bytes are written, taking at most the current head's range on
			// each pass.
			while(byteCount > 0L) {
				this.timeout.e();
				m42 head = source.a;
				// A null head while bytes are still owed ends in fy1.a() and a throw.
				if(head == null) {
					fy1.a();
					throw null;
				}

				// With byteCount 10 and head.c - head.b of 4, four bytes are written and byteCount
				// drops to 6, so another pass follows.
				int count = (int)Math.min(byteCount, (long)(head.c - head.b));
				this.out.write(head.a, head.b, count);
				head.b += count;
				byteCount -= (long)count;
				source.g(source.w() - (long)count);
				// Once head.b reaches head.c, source.a is set from head.b() and the old head is
				// passed to n42.c.
				if(head.b == head.c) {
					source.a = head.b();
					n42.c.a(head);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void flush() throws IOException {
		this.out.flush();
	}

	@Override
	public void close() throws IOException {
		this.out.close();
	}

	@Override
	public r42 h() {
		return this.timeout;
	}

	@Override
	public String toString() {
		return "sink(" + this.out + ")";
	}

	// Rethrows checked exceptions from the stream without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
