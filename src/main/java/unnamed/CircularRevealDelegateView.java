/*
 * View that forwards circular-reveal operations, drawing and opacity to a RevealDelegate held in a
 * field. Only draw and isOpaque check that field and fall back to the base layout when it is null;
 * the other methods dereference it directly.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class CircularRevealDelegateView extends RevealLayoutBase implements CircularReveal {

    /**
     * Must be assigned before any reveal method other than draw or isOpaque is called, or those
     * calls throw NullPointerException.
     */
    public RevealDelegate delegate;

    @Override
    public void buildCircularRevealCache() {
        delegate.buildCircularRevealCache();
        throw null;
    }

    @Override
    public void destroyCircularRevealCache() {
        delegate.destroyCircularRevealCache();
        throw null;
    }

    @Override
    public boolean isOpaque() {
        // With a null delegate, opacity is left to the base layout.
        if (delegate != null) {
            delegate.isOpaque();
            throw null;
        }
        return super.isOpaque();
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a delegate, the view draws normally through the base layout.
        if (delegate != null) {
            delegate.draw(canvas);
            throw null;
        }
        super.draw(canvas);
    }

    @Override
    public int getCircularRevealScrimColor() {
        delegate.getCircularRevealScrimColor();
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        delegate.getCircularRevealOverlayDrawable();
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        delegate.setCircularRevealOverlayDrawable(drawable);
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        delegate.setCircularRevealScrimColor(color);
        throw null;
    }

    @Override
    public RevealInfo getRevealInfo() {
        delegate.getRevealInfo();
        throw null;
    }

    @Override
    public void setRevealInfo(RevealInfo revealInfo) {
        delegate.setRevealInfo(revealInfo);
        throw null;
    }
}
