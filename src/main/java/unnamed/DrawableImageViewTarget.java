/*
 * Image view target for Drawables: c sets the given drawable directly on the wrapped ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageViewTarget<Drawable> {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void c(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }
}
