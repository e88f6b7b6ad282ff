/*
 * Defines how a source of type T is loaded into an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void load(ImageView imageView, T source);
}
