/*
 * Request body backed by an okio ByteString that writes the whole value and reports its size as
 * the content length. contentType is returned exactly as given, including null.
 */
package unnamed;

import java.io.IOException;

import okio.ByteString;

public final class ByteStringRequestBody extends RequestBody {
    public final ByteString byteString;
    public final MediaType contentType;

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(this.byteString);
    }

    @Override
    public long contentLength() {
        return this.byteString.size();
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    public ByteStringRequestBody(ByteString byteString, MediaType contentType) {
        this.byteString = byteString;
        this.contentType = contentType;
    }
}
