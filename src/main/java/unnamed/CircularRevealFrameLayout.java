/*
 * FrameLayout that implements CircularReveal by routing each reveal call to a RevealDelegate held
 * in a public field. draw and isOpaque check for a delegate and fall back to FrameLayout's own
 * behaviour when it is null. The other reveal methods read the field without a check.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class CircularRevealFrameLayout extends FrameLayout implements CircularReveal {
    /**
     * Starts null. Only draw and isOpaque tolerate null, so this must be assigned before any other
     * reveal method is called.
     */
    public RevealDelegate delegate;

    protected CircularRevealFrameLayout() {
        super(null);
    }

    @Override
    public void buildCircularRevealCache() {
        this.delegate.buildCircularRevealCache();
        throw null;
    }

    @Override
    public void destroyCircularRevealCache() {
        this.delegate.destroyCircularRevealCache();
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        this.delegate.getCircularRevealOverlayDrawable();
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        this.delegate.getCircularRevealScrimColor();
        throw null;
    }

    @Override
    public CircularReveal.RevealInfo getRevealInfo() {
        this.delegate.getRevealInfo();
        throw null;
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void draw(Canvas canvas) {
        // With no delegate, drawing is left entirely to FrameLayout.
        if (this.delegate != null) {
            this.delegate.draw(canvas);
            throw null;
        }
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        // With no delegate, opacity comes from FrameLayout's own rule.
        if (this.delegate != null) {
            this.delegate.isOpaque();
            throw null;
        }
        return super.isOpaque();
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        this.delegate.setCircularRevealOverlayDrawable(drawable);
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        this.delegate.setCircularRevealScrimColor(color);
        throw null;
    }

    @Override
    public void setRevealInfo(CircularReveal.RevealInfo revealInfo) {
        this.delegate.setRevealInfo(revealInfo);
        throw null;
    }
}
