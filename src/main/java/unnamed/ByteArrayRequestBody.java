/*
 * Request body that writes a slice of a byte array, byteCount bytes starting at offset.
 * contentLength reports byteCount, so the declared length equals what writeTo sends. The array is
 * stored by reference, so changes to it before writing show up in the output.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayRequestBody extends RequestBody {
    public final byte[] bytes;
    public final MediaType contentType;
    public final int byteCount;
    public final int offset;

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(this.bytes, this.offset, this.byteCount);
    }

    @Override
    public long contentLength() {
        return this.byteCount;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    /**
     * byteCount comes before offset here, the opposite of Companion.toRequestBody, which takes
     * offset first.
     */
    public ByteArrayRequestBody(byte[] bytes, MediaType contentType, int byteCount, int offset) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.offset = offset;
    }
}
