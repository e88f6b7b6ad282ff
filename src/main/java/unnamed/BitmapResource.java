/*
 * Wraps a non-null Bitmap as a pooled resource: its size comes from the bitmap's byte size,
 * initialize prepares it for drawing, and recycle returns it to the BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapResource implements Resource<Bitmap>, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * A null bitmap returns null here instead of reaching the constructor's null check.
     */
    public static BitmapResource wrap(Bitmap bitmap, BitmapPool bitmapPool) {
        return bitmap == null?null:new BitmapResource(bitmap, bitmapPool);
    }

     public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = (Bitmap) Preconditions2.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = (BitmapPool)Preconditions2.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    public void recycle() {
        // get still returns the same bitmap reference after this call.
        this.bitmapPool.put(this.bitmap);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return ImageUtils.getSizeInBytes(this.bitmap);
    }

    @Override
    public void initialize() {
        this.bitmap.prepareToDraw();
    }
}
