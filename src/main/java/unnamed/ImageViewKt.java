/*
 * Copies the bitmap shown by one ImageView into another; nothing changes when the source view is
 * null or its drawable is not a BitmapDrawable.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewKt {
  public static final void copyBitmapFrom(ImageView $this$copyBitmapFrom, ImageView source) {
      Drawable drawable = source != null ? source.getDrawable() : null;
      if (drawable != null && drawable instanceof BitmapDrawable) {
        $this$copyBitmapFrom.setImageBitmap(((BitmapDrawable)drawable).getBitmap());
      }

  }
}
