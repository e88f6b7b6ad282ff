/*
 * Stream filter that splices a fixed EXIF block and one orientation byte into another stream after
 * its first two bytes. Output offsets 0 and 1 come from the wrapped stream, 2 through 30 from
 * EXIF_HEADER, 31 is the orientation, and from 32 on the wrapped stream continues with its third
 * byte; position counts output bytes and picks the source for each read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {

    // APP1 EXIF segment inserted after the first two bytes of the wrapped stream;
    // the orientation value is emitted right after it.
    public static final byte[] EXIF_HEADER = new byte[] {
            (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00,
            0x01, 0x00
    };
    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    /**
     * 31: the two passed-through bytes plus the 29 header bytes, which is also the output offset
     * of the orientation byte.
     */
    public static final int EXIF_SEGMENT_LENGTH = EXIF_HEADER_LENGTH + 2;

    public final byte orientation;
    public int position;

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    /**
     * Mark and reset are refused because rewinding the wrapped stream would not rewind position,
     * so spliced bytes would be skipped or repeated.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        final int result;
        if (position < 2 || position > EXIF_SEGMENT_LENGTH) {
            result = super.read();
        } else if (position == EXIF_SEGMENT_LENGTH) {
            result = orientation;
        } else {
            result = EXIF_HEADER[position - 2] & 0xFF;
        }

        // End of stream leaves position unchanged, so a later read at the same offset asks the
        // same source again.
        if (result != -1) {
            position++;
        }
        return result;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            position += skipped;
        }
        return skipped;
    }

    /**
     * One call never crosses a region boundary: at position 2 with byteCount 100 it copies 29
     * header bytes and returns 29, the next call returns only the orientation byte, and only then
     * does the wrapped stream fill the buffer.
     */
    @Override
    public int read(byte[] buffer, int offset, int byteCount) throws IOException {
        final int numBytesRead;
        if (position > EXIF_SEGMENT_LENGTH) {
            numBytesRead = super.read(buffer, offset, byteCount);
        } else if (position == EXIF_SEGMENT_LENGTH) {
            buffer[offset] = orientation;
            numBytesRead = 1;
        } else if (position < 2) {
            numBytesRead = super.read(buffer, offset, 2 - position);
        } else {
            numBytesRead = Math.min(EXIF_SEGMENT_LENGTH - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - 2, buffer, offset, numBytesRead);
        }

        if (numBytesRead > 0) {
            position += numBytesRead;
        }
        return numBytesRead;
    }
}
