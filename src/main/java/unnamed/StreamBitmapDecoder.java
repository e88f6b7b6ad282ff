/*
 * Decodes a Bitmap from an InputStream through the downsampler. The source is wrapped in a
 * RecyclableBufferedInputStream unless it already is one, and then in an exception-catching stream
 * and a LimitedInputStream. Callbacks let the downsampler fix the buffer's mark limit once bounds
 * are read, and surface stream errors after decoding.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(InputStream source, Options2 options) {
        return this.downsampler.handles(source);
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options2 options) throws IOException {
        RecyclableBufferedInputStream bufferedStream;
        boolean ownsBufferedStream;
        // A stream that is already buffered belongs to the caller, so it is reused and not
        // released here; only a buffer created here is released in the finally block.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, this.byteArrayPool);
            ownsBufferedStream = true;
        }
        ExceptionCatchingInputStream exceptionStream = ExceptionCatchingInputStream.obtain(bufferedStream);
        LimitedInputStream limitedStream = new LimitedInputStream(exceptionStream);
        ExceptionAwareCallbacks callbacks = new ExceptionAwareCallbacks(bufferedStream, exceptionStream);
        try {
            return downsampler.decode(limitedStream, width, height, options, callbacks);
        } finally {
            exceptionStream.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    public static class ExceptionAwareCallbacks implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream stream;
        public final ExceptionCatchingInputStream exceptionStream;

        public ExceptionAwareCallbacks(RecyclableBufferedInputStream stream, ExceptionCatchingInputStream exceptionStream) {
            this.stream = stream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public void onObtainBounds() {
            stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {
            IOException exception = exceptionStream.getException();
            // A read error swallowed by the exception-catching stream is rethrown here; any bitmap
            // already decoded is put back into the pool first so it is not lost.
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        }
    }
}
