/*
 * Input stream filter that, after mark(n), lets at most n bytes be read or skipped before reset.
 * clampToLimit trims each request to the remaining budget and consumeLimit subtracts what was
 * actually read. reset lifts the bound again.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark-based limit is active.
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 when the budget is used up and the request unchanged when no mark is active.
     * Otherwise it returns the smaller of the request and the budget. After mark(10) and 4 bytes
     * read, a request for 8 gives 6.
     */
    public final long clampToLimit(long j) {
        int i = this.limit;
        if (i == 0) {
            return -1;
        }
        return i == Integer.MIN_VALUE ? j : j > ((long) i) ? (long) i : j;
    }

    /**
     * A count of -1, which is the end-of-stream result, leaves the budget unchanged.
     */
    public final void consumeLimit(long j) {
        int i = this.limit;
        if (i != Integer.MIN_VALUE && j != -1) {
            this.limit = (int) (((long) i) - j);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        int i = this.limit;
        // Caps the reported count at the remaining budget, so callers are not promised bytes that
        // later reads would refuse.
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The whole readLimit becomes the budget and replaces anything left from an earlier mark.
        this.limit = readLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            // An exhausted budget makes skip return 0 instead of signalling end of stream.
            return 0;
        }
        long skip = super.skip(clampToLimit);
        consumeLimit(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        // With 2 bytes left, a request for 8 is cut to 2. If both bytes arrive the budget drops to
        // 0, and the next read returns -1 until reset.
        int clampToLimit = (int) clampToLimit((long) i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        consumeLimit((long) read);
        return read;
    }
}
