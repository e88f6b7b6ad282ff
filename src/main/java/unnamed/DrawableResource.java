/*
 * Wraps a Drawable as a resource, sizing it at four bytes per intrinsic pixel.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends BaseDrawableResource<Drawable> {
  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  public static Resource<Drawable> wrap(Drawable drawable) {
    return drawable != null ? new DrawableResource(drawable) : null;
  }

  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // A 10x20 drawable gives 800; a zero or negative product, as when a side is -1, becomes 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
  }
}
