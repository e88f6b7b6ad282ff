/*
 * Settings for an image slider over items of type T. The image list and its ug1 loader are fixed
 * at construction. Colors, flags, index, page position and the attached views are plain public
 * fields. Only background color, overlay view and auto-scroll have setters; the other fields are
 * read through getters and written directly.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public final class ImageSliderConfig<T> {

    public int backgroundColor;
    public int[] colors;
    /**
     * Kept apart from position; getSelectedIndex and getPageIndex each read their own field.
     */
    public int selectedIndex;
    public int position;
    public final List<T> images;
    public final ug1<T> imageLoader;

    public boolean enabled;
    public boolean autoScroll;
    public boolean loop;

    public tg1 transformer;

    public sg1 indicator;

    public View overlayView;

    public ImageView imageView;

    public ImageSliderConfig(List<? extends T> images, ug1<T> imageLoader) {
        fy1.b(images, "images");
        fy1.b(imageLoader, "imageLoader");
        // The cast does not copy, so later changes to the caller's list show up in this config.
        this.images = (List<T>) images;
        this.imageLoader = imageLoader;
        // Defaults are a black background, four zeroed colors, and enabled, autoScroll and loop
        // all true. The index and position start at 0, and the transformer, indicator and both
        // views start null.
        this.backgroundColor = Color.BLACK;
        this.colors = new int[4];
        this.enabled = true;
        this.autoScroll = true;
        this.loop = true;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the live array, so writing into it changes this config.
     */
    public final int[] getColors() {
        return colors;
    }

    public final tg1 getTransformer() {
        return transformer;
    }

    public final ug1<T> getImageLoader() {
        return imageLoader;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final List<T> getImages() {
        return images;
    }

    public final sg1 getIndicator() {
        return indicator;
    }

    public final View getOverlayView() {
        return overlayView;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Reads position, not selectedIndex.
     */
    public final int getPageIndex() {
        return position;
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final boolean isLoop() {
        return loop;
    }

    public final boolean isAutoScroll() {
        return autoScroll;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setOverlayView(View overlayView) {
        this.overlayView = overlayView;
    }

    public final void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }
}
