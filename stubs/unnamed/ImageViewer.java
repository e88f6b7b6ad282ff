// Stand-in for the full-screen image viewer library (not served): a plain dialog that shows the first image through the caller's loader, with the caller's overlay on top.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public class ImageViewer<T> {
    public final Dialog dialog;

    public ImageViewer(Builder<T> builder) {
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout frame = new FrameLayout(builder.context);
        frame.setBackgroundColor(builder.backgroundColor);
        ImageView image = new ImageView(builder.context);
        frame.addView(image);
        if (!builder.images.isEmpty()) {
            builder.imageLoader.load(image, builder.images.get(0));
        }
        if (builder.overlayView != null) {
            frame.addView(builder.overlayView);
        }
        dialog.setContentView(frame);
        dialog.setCancelable(builder.swipeToDismiss);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder<T> {
        public final Context context;
        public final List<T> images;
        public final ImageLoader<T> imageLoader;
        public int backgroundColor;
        public View overlayView;
        public boolean swipeToDismiss;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder<T> setOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public Builder<T> setSwipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public ImageViewer<T> show() {
            ImageViewer<T> viewer = new ImageViewer<>(this);
            if (!images.isEmpty()) {
                viewer.dialog.show();
            }
            return viewer;
        }
    }
}
