/*
 * Decodes GIF animations from an InputStream by reading the whole stream into memory and passing
 * the bytes, wrapped in a ByteBuffer, to a ByteBuffer GIF decoder. handles accepts a stream only
 * when animation is not disabled in the options and the header parsers identify it as a GIF.
 * decode returns null when reading fails, and the read helper logs that failure as a warning.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  public final ArrayPool arrayPool;

  public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
                          ArrayPool arrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(InputStream source, Options options) throws IOException {
    // The option is checked first, so the stream header is not read at all when animation is
    // disabled.
    return !options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(parsers, source, arrayPool) ==
            ImageHeaderParser.ImageType.GIF;
  }


  @Override
  public Resource<GifDrawable> decode(InputStream source, int width, int height,
                                      Options options) throws IOException {
    byte[] data = StreamGifDecoder.readStream(source);
    // Null means an IOException occurred during the read; returning null tells the caller this
    // decoder produced no resource.
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  public static byte[] readStream(InputStream is) {
    ByteArrayOutputStream byteResult = new ByteArrayOutputStream(16384);
    int n;
    // Reads in chunks of up to 16384 bytes; only the n bytes actually read are copied each time.
    byte[] buffer = new byte[16384];
    try {
      while ((n = is.read(buffer)) != -1 ) {
        byteResult.write(buffer, 0, n);
      }
      byteResult.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      return null;
    }

    return byteResult.toByteArray();
  }
}
