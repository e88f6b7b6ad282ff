/*
 * Shows a list of images in an ImageViewerDialog. Builder collects the image list, loader and
 * display options into one ImageSliderConfig. build creates the viewer, which creates its dialog
 * from that same config. show opens the dialog only when the image list is non-empty.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

public class ImageViewer<T> {
    public Context context;
    public ImageSliderConfig<T> config;
    public ImageViewerDialog<T> dialog;

    public ImageViewer(Context context2, ImageSliderConfig<T> config2) {
        this.context = context2;
        this.config = config2;
        // The dialog is built here, so any Builder settings applied before build are already in
        // the config it receives.
        this.dialog = new ImageViewerDialog<>(context2, config2);
    }

    public void dismiss() {
        this.dialog.a();
    }

    public void show(boolean z) {
        // An empty list logs a warning tagged with the library name string and opens nothing;
        // otherwise the flag is passed to the dialog unchanged.
        if (!this.config.getImages().isEmpty()) {
            this.dialog.show(z);
        } else {
            Log.w(this.context.getString(StringResources2.library_name), "Images list cannot be empty! Viewer ignored.");
        }
    }

    public static class Builder<T> {
        public Context context;
        public ImageSliderConfig<T> config;

        public Builder(Context context2, List<T> list, ImageLoader<T> imageLoader) {
            this.context = context2;
            this.config = new ImageSliderConfig<>(list, imageLoader);
        }

        public Builder<T> setBackgroundColor(int i) {
            this.config.setBackgroundColor(i);
            return this;
        }

        public Builder<T> setOverlayView(View view) {
            this.config.setOverlayView(view);
            return this;
        }

        public Builder<T> setSwipeToDismiss(boolean z) {
            // Forwards the flag to the config's setAutoScroll.
            this.config.setAutoScroll(z);
            return this;
        }

        public ImageViewer<T> build() {
            return new ImageViewer<>(this.context, this.config);
        }

        /**
         * Each call builds a new viewer and dialog over the same shared config, then shows it; the
         * no-argument form passes true.
         */
        public ImageViewer<T> show(boolean z) {
            ImageViewer<T> build = build();
            build.show(z);
            return build;
        }

        public ImageViewer<T> show() {
            return show(true);
        }
    }
}
