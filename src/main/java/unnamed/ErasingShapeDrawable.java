/*
 * Shape drawable that paints its shape and then cuts a rectangle out of it with a DST_OUT paint,
 * leaving that area transparent. The cut only touches this drawable's pixels because draw isolates
 * them first. When the callback is a View, that View is switched to a hardware layer; otherwise a
 * canvas saveLayer is opened and restored after drawing. The cut-out rectangle is a separate float
 * field set through the setBounds overloads, not the drawable's own bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class ErasingShapeDrawable extends MaterialShapeDrawable {

    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cut-out rectangle. It starts empty, so nothing is removed until it is set.
     */
    public final RectF bounds;
    /**
     * Written only on the saveLayer path, and read back only by restoreLayer.
     */
    public int saveCount;

    public ErasingShapeDrawable() {
        this(null);
    }

    public ErasingShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        // A null model is replaced by a fresh default ShapeAppearanceModel.
        super(shapeAppearanceModel != null ? shapeAppearanceModel : new ShapeAppearanceModel());
        initPaint();
        bounds = new RectF();
    }

    public final void initPaint() {
        erasePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        erasePaint.setColor(Color.WHITE);
        // DST_OUT removes destination pixels by the paint's alpha, so the opaque white clears the
        // covered area fully.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public boolean hasBounds() {
        return !bounds.isEmpty();
    }

    public void resetBounds() {
        // The rectangle (0,0,0,0) is empty, so hasBounds turns false and the cut covers no area.
        setBounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public void setBounds(float left, float top, float right, float bottom) {
        // Invalidates only when a coordinate actually changes, so setting the same rectangle again
        // triggers no redraw.
        if (left != bounds.left
                || top != bounds.top
                || right != bounds.right
                || bottom != bounds.bottom) {
            bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public void setBounds(RectF bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        prepareLayer(canvas);
        super.draw(canvas);
        // Must follow super.draw so it removes pixels of the shape just painted.
        canvas.drawRect(bounds, erasePaint);
        restoreLayer(canvas);
    }

    public final void prepareLayer(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (isHostView(callback)) {
            View view = (View) callback;
            // Switches the host View to a hardware layer only once; later draws skip the call.
            if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            saveLayer(canvas);
        }
    }

    public final void saveLayer(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
        } else {
            saveCount =
                    canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        }
    }

    public final void restoreLayer(Canvas canvas) {
        // Repeats prepareLayer's test, so the canvas is restored only when saveLayer was used.
        if (!isHostView(getCallback())) {
            canvas.restoreToCount(saveCount);
        }
    }

    public final boolean isHostView(Drawable.Callback callback) {
        return callback instanceof View;
    }
}
