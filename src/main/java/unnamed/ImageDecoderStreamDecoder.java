/*
 * Decodes an InputStream into a Bitmap by reading it into a ByteBuffer, wrapping that as an
 * ImageDecoder source and passing it, with the size and options, to a bitmap ImageDecoder resource
 * decoder. handles accepts every stream.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoderStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public boolean handles(InputStream in, Options options) throws IOException {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(InputStream in, int width, int height, Options options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(in));
        return decoder.decode(source, width, height, options);
    }
}
