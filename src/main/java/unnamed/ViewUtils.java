/*
 * Static facade for view operations whose implementation varies by Android release. A static
 * initializer picks one ViewUtilsImpl subclass by SDK level, and most methods forward to it. The
 * overlay getters instead choose their implementation on every call. Two Property objects expose
 * transition alpha and clip bounds, so they can be animated by property.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;
import androidx.core.view.ViewCompat;

public class ViewUtils {

    /**
     * Assigned once when the class loads. Every forwarding method reads it, so assigning a
     * different implementation changes all of them.
     */
    public static ViewUtilsImpl impl;

    public static final Property<View, Rect> CLIP_BOUNDS;

    static {
        // Checks run from the newest release down, so the first match is the highest
        // implementation the device supports. Below KitKat the base ViewUtilsImpl is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            impl = new ViewUtilsApi22();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new ViewUtilsApi21();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new ViewUtilsApi19();
        } else {
            impl = new ViewUtilsImpl();
        }
    }

    /**
     * Reads and writes go through impl, which the first static block sets. Java runs static
     * initializers and field initializers in textual order, so this placement keeps impl ready
     * before this property is built.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        public Float get(View object) {
            return ViewUtils.getTransitionAlpha(object);
        }

        public void set(View object, Float value) {
            ViewUtils.setTransitionAlpha(object, (Float) value);
        }
    };

    static {
        // Delegates to ViewCompat rather than impl, so clip bounds do not depend on the chosen
        // implementation.
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
            public Rect get(View object) {
                return ViewCompat.getClipBounds(object);
            }

            public void set(View object, Rect value) {
                ViewCompat.setClipBounds(object, value);
            }
        };
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        impl.setAnimationMatrix(view, matrix);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    public static void setVisibility(View view, int visibility) {
        impl.setVisibility(view, visibility);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    public static ViewOverlay getOverlay(View view) {
        // Decided on each call: from JELLY_BEAN_MR2 up, a ViewOverlayApi18 wraps the view; on
        // older releases the factory builds the overlay.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? new ViewOverlayApi18(view) : ViewOverlayFactory.create(view);
    }

    public static WindowOverlay getWindowOverlay(View view) {
        // On older releases only the view's window token is passed on, and that token is null
        // while the view is not attached to a window.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? new WindowOverlayApi18(view) : new WindowOverlayApi14(view.getWindowToken());
    }

    public static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    public static void saveNonTransitionAlpha(View view) {
        impl.saveNonTransitionAlpha(view);
    }

    public static void clearNonTransitionAlpha(View view) {
        impl.clearNonTransitionAlpha(view);
    }

}
