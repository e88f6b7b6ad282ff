/*
 * Linear layout that paints an optional foreground drawable over its content. The drawable comes
 * from setForeground or from the styled attributes. It is kept in sync with the view's drawable
 * state and hotspot and is drawn after the base layout. Its bounds are computed lazily:
 * onSizeChanged and onLayout only raise a flag, and draw recomputes the bounds from gravity,
 * intrinsic size and padding while that flag is set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class ForegroundLinearLayout extends BaseLinearLayout {
    /**
     * Raised by size and layout changes and cleared in draw once the bounds are recomputed, so
     * gravity placement runs only after the geometry changes.
     */
    public boolean foregroundBoundsChanged;
    public int foregroundGravity;
    /**
     * When true, the foreground spans the whole view; when false, it is placed inside the padding
     * rectangle (see draw).
     */
    public boolean foregroundInsidePadding;
    /**
     * Reused by draw to hold the placed drawable bounds, so no Rect is allocated per frame.
     */
    public final Rect overlayBounds;
    public Drawable foreground;
    /**
     * Reused by draw as the container rectangle that gravity places the drawable within.
     */
    public final Rect selfBounds;

    public ForegroundLinearLayout(Context context) {
        this(context, null);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.selfBounds = new Rect();
        this.overlayBounds = new Rect();
        this.foregroundGravity = Gravity.FILL;
        this.foregroundInsidePadding = true;
        this.foregroundBoundsChanged = false;
        // The gravity attribute is stored directly, so the START/TOP defaults that
        // setForegroundGravity adds are not applied to it.
        TypedArray a = StyledAttributes.obtain(context, attrs, AttrResources.ForegroundLinearLayout, defStyle, 0);
        this.foregroundGravity = a.getInt(AttrResources.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable d = a.getDrawable(AttrResources.ForegroundLinearLayout_android_foreground);
        if (d != null) {
            setForeground(d);
        }
        this.foregroundInsidePadding = a.getBoolean(AttrResources.ForegroundLinearLayout_foregroundInsidePadding, true);
        // Returns the TypedArray to its pool after the last read.
        a.recycle();
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public void setForegroundGravity(int foregroundGravity) {
        if (this.foregroundGravity != foregroundGravity) {
            // 8388615 is Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK. With no horizontal bits set,
            // START (8388611) is added.
            if ((8388615 & foregroundGravity) == 0) {
                foregroundGravity |= 8388611;
            }
            // 112 is Gravity.VERTICAL_GRAVITY_MASK. With no vertical bits set, TOP (48) is added.
            // For example, CENTER_VERTICAL alone becomes CENTER_VERTICAL|START.
            if ((foregroundGravity & 112) == 0) {
                foregroundGravity |= 48;
            }
            this.foregroundGravity = foregroundGravity;
            if (this.foregroundGravity == 119 && this.foreground != null) {
                Rect padding = new Rect();
                this.foreground.getPadding(padding);
            }
            requestLayout();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Claiming the foreground lets its invalidations and scheduled animation callbacks reach
        // this view.
        if (super.verifyDrawable(who) || who == this.foreground) {
            return true;
        }
        return false;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.foreground != null) {
            this.foreground.jumpToCurrentState();
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (this.foreground != null && this.foreground.isStateful()) {
            // Copies pressed, focused and other states, so a stateful foreground shows the same
            // state as the layout.
            this.foreground.setState(getDrawableState());
        }
    }

    @Override
    @TargetApi(21)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (this.foreground != null) {
            // Moves ripple-style hotspots with touches; the API 21 annotation matches the level of
            // Drawable.setHotspot.
            this.foreground.setHotspot(x, y);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.foregroundBoundsChanged = true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The OR keeps a flag already raised by onSizeChanged even when this pass reports no
        // change.
        this.foregroundBoundsChanged |= changed;
    }

    @Override
    public void draw(Canvas canvas) {
        // Calling super first paints the layout and its children, so the foreground ends up on
        // top.
        super.draw(canvas);
        if (this.foreground != null) {
            Drawable foreground = this.foreground;
            if (this.foregroundBoundsChanged) {
                this.foregroundBoundsChanged = false;
                Rect selfBounds = this.selfBounds;
                Rect overlayBounds = this.overlayBounds;
                int w = getRight() - getLeft();
                int h = getBottom() - getTop();
                if (this.foregroundInsidePadding) {
                    selfBounds.set(0, 0, w, h);
                } else {
                    selfBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
                }
                // Gravity.apply places a rectangle of the drawable's intrinsic size within
                // selfBounds; with FILL it takes the whole container.
                Gravity.apply(this.foregroundGravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
                foreground.setBounds(overlayBounds);
            }
            foreground.draw(canvas);
        }
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    public void setForeground(Drawable drawable) {
        if (this.foreground != drawable) {
            if (this.foreground != null) {
                // Detaching the old drawable stops its invalidations and pending animation
                // callbacks from reaching this view.
                this.foreground.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // The layout gets draw calls only when willNotDraw is false, so it is cleared
                // while a foreground exists and set again when the foreground is removed.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (this.foregroundGravity == 119) {
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }
}
