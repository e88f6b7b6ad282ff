/*
 * Glide bitmap transformation that scales an image to fit inside the target size through
 * BitmapUtils.fitCenter.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, so hashCode returns one fixed value to keep equal
        // objects' hashes equal.
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the class id string feeds the disk cache key, since this transformation has no
        // parameters.
        messageDigest.update(ID_BYTES);
    }
}
