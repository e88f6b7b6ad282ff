package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
  public static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  @SuppressWarnings("unchecked")
  public static <T> IdentityTransformation<T> getInstance() {
    // Casting can't add any checking since it's identity and identity has no generics.
    return (IdentityTransformation<T>) INSTANCE;
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    // Width, height and context are ignored; the same resource object is returned.
    return resource;
  }

  /**
   * Adds nothing to the digest, so cache keys match the untransformed data.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // No-op.
  }
}
