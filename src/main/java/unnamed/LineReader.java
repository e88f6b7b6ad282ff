package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * A class that read characters from the specified {@code InputStream},
 * treats {@code \r\n} or {@code \n} as a line terminator and provides
 * the resulting line, also supports {@link #readLine()} as {@link java.io.BufferedReader}.
 */
public class LineReader implements Closeable {

    public final InputStream mStream;
    public final Charset mCharset;

    /** Buffered data */
    public byte[] mBuffer;

    /** Index of the next character in buffer */
    public int mPosition;

    /** Number of valid characters in buffer */
    public int mLimit;

    /**
     * Default buffer size
     */
    private static final int DEFAULT_BUFF_SIZE = 8 * 1024;

    /**
     * Constructs a new {@code LineReader} with default buffer size.
     *
     * @param stream the {@code InputStream} from which to read data.
     * @param charset the charset used to decode data. Only {@link CharsetSupport#US_ASCII} is supported.
     * @throws NullPointerException if any of the arguments are {@code null}.
     * @throws IllegalArgumentException if {@code charset} is not supported.
     */
    public LineReader(InputStream stream, Charset charset) {
        this(stream, DEFAULT_BUFF_SIZE, charset);
    }

    /**
     * Constructs a new {@code LineReader} with the specified capacity buffer.
     *
     * @param stream the {@code InputStream} from which to read data.
     * @param capacity the capacity of the buffer.
     * @param charset the charset used to decode data. Only {@link CharsetSupport#US_ASCII} is supported.
     * @throws NullPointerException if any of the arguments are {@code null}.
     * @throws IllegalArgumentException if {@code capacity} is negative.
     * @throws IllegalArgumentException if {@code charset} is not supported.
     */
    public LineReader(InputStream stream, int capacity, Charset charset) {
        if (stream == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only US_ASCII is accepted, so each byte is one character and searching the bytes for
        // '\n' and '\r' is valid.
        if (!charset.equals(CharsetSupport.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        mStream = stream;
        mCharset = charset;

        mBuffer = new byte[capacity];
    }

    /**
     * Returns whether the end of the input has been reached.
     */
    public boolean isEof() {
        return mLimit == -1;
    }

    /**
     * Returns the next line of text available from this reader. A line is
     * represented by zero or more characters followed by {@code '\n'} or
     * {@code "\r\n"}.
     *
     * @return the contents of the line without the line terminator.
     * @throws EOFException if the end of the input is reached before a line terminator.
     * @throws IOException if the reader is closed or a problem occurs reading the line.
     */
    public String readLine() throws IOException {
        // close() locks on the same stream, so it cannot null the buffer in the middle of a read.
        synchronized (mStream) {
            // 1. Check that the reader is open and fill the buffer if empty
            if (mBuffer == null) {
                throw new IOException("LineReader is closed");
            }

            // If the stream ends here, EOFException propagates with mLimit unchanged, so isEof()
            // stays false.
            if (mPosition >= mLimit) {
                fillBuffer();
            }

            // 2. find (\r\n) or \n
            for (int i = mPosition; i != mLimit; i++) {
                if (mBuffer[i] == '\n') {
                    // A '\r' is dropped only when it sits in the same buffer just before '\n'. For
                    // example, with bytes "ab\r\n" at position 0, i is 3 and the length is 3-0-1 =
                    // 2, giving "ab".
                    int newlineLength = (i != mPosition && mBuffer[i - 1] == '\r') ? 1 : 0;
                    String res = new String(mBuffer, mPosition, i - mPosition - newlineLength, mCharset.name());
                    mPosition = i + 1;
                    return res;
                }
            }

            // This is the slow path, used when the line runs past the buffered bytes. The output
            // starts with room for the leftover bytes plus 80.
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (mLimit - mPosition) + 80) {
                @Override public String toString() {
                    // Any '\r' ending the gathered bytes is removed, including one left at the end
                    // of an earlier buffer before a refill.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charsetOf(LineReader.this).name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            // store unread buffer
            for ( ; ;) {
                // The unread tail is saved first, because the refill overwrites the buffer from
                // index 0.
                out.write(mBuffer, mPosition, mLimit - mPosition);

                // Setting -1 before the refill means that if the stream ends, isEof() reports true
                // and the partial line in out is discarded with the EOFException.
                mLimit = -1;
                fillBuffer();

                // find in new buffer
                for (int i = mPosition; i != mLimit; i++) {
                    if (mBuffer[i] == '\n') {
                        // When '\n' is the first byte of the new buffer, nothing more is appended.
                        if (i != mPosition) {
                            out.write(mBuffer, mPosition, i - mPosition);
                        }
                        mPosition = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Returns the charset used by the specified LineReader object.
     *
     * @return {@code Charset} mCharset of this reader.
     */
    public static Charset charsetOf(LineReader reader) {
        return reader.mCharset;
    }

    /**
     * Closes this reader and the underlying stream.
     *
     * @throws IOException If there is a problem closing the stream
     */
    @Override
    public void close() throws IOException {
        synchronized (mStream) {
            // A second close does nothing, so the stream is closed at most once.
            if (mBuffer != null) {
                mBuffer = null;
                mStream.close();
            }
        }
    }

    /**
     * Fills mBuffer.
     */
    public final void fillBuffer() throws IOException {
        // A read returning 0 bytes sets mLimit to 0. Only -1 ends input, and it leaves mPosition
        // and mLimit untouched.
        int result = mStream.read(mBuffer, 0, mBuffer.length);
        if(result == -1) {
            throw new EOFException();
        }

        mPosition = 0;
        mLimit = result;
    }
}
