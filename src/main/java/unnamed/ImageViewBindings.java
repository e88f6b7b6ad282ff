/*
 * Static helpers that set an image view's tint and image, and a drawable beside a text view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ImageViewCompat;

public class ImageViewBindings {

    public static void setTint(AppCompatImageView appCompatImageView, int tint) {
        // A single-color ColorStateList applies the same tint in every view state.
        ImageViewCompat.setImageTintList(appCompatImageView, ColorStateList.valueOf(tint));
    }

    public static void setImageResource(AppCompatImageView appCompatImageView,
            int imageRes) {
        appCompatImageView.setImageResource(imageRes);
    }

    public static void setEndDrawable(AppCompatTextView appCompatTextView,
            Drawable drawable) {
        // Places the drawable on the right side and passes null for left, top and bottom, which
        // clears any drawables set there before.
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
