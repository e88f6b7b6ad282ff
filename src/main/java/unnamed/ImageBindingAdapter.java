package unnamed;

import android.widget.ImageView;

/**
 * Binding adapter: an image resource id, where 0 clears the image.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void setImageRes(ImageView view, int res) {
        if (res != 0) {
            view.setImageResource(res);
        } else {
            view.setImageDrawable(null);
        }
    }
}
