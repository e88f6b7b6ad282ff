/*
 * Encodes a BitmapDrawable resource to a file by wrapping its Bitmap in a BitmapResource tied to
 * the given pool and handing it to the wrapped Bitmap encoder, which also decides the encode
 * strategy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public class BitmapDrawableEncoder implements ResourceEncoder2<BitmapDrawable> {
  public final BitmapPool bitmapPool;

  public final ResourceEncoder2<Bitmap> encoder;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder2<Bitmap> encoder) {
    this.bitmapPool = bitmapPool;
    this.encoder = encoder;
  }

  @Override
  public EncodeStrategy getEncodeStrategy(Options2 options) {
    return encoder.getEncodeStrategy(options);
  }

  @Override
  public boolean encode(Resource<BitmapDrawable> data, File file, Options2 options) {
    // Only the drawable's bitmap is passed on; the write and its success flag come from the
    // wrapped encoder.
    return encoder.encode(new BitmapResource(data.get().getBitmap(), bitmapPool), file, options);
  }
}
