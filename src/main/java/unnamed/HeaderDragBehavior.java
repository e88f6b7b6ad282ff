/*
 * Lets a header view be dragged and flung vertically inside a CoordinatorLayout. a() watches
 * intercepted events and claims the gesture once the finger moves beyond the touch slop. b()
 * handles the gesture's own events, turning moves into scroll() and a release into fling().
 * Subclasses supply the bounds and apply each offset through setHeaderTopBottomOffset.
 * FlingRunnable keeps moving the header until the OverScroller stops, then calls onFlingFinished.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class HeaderDragBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * -1 means that no pointer is being tracked; it is reset to -1 at the end of each gesture.
     */
    public int activePointerId;
    public Runnable flingRunnable;
    public boolean isDragging;
    public int lastTouchY;
    public OverScroller scroller;
    /**
     * Starts at -1 and is read from ViewConfiguration the first time a touch arrives, because the
     * constructors have no parent context.
     */
    public int touchSlop;
    public VelocityTracker velocityTracker;

    public abstract boolean canDragView(V v);

    public abstract int getMaxDragOffset(V v);

    public abstract int getScrollRange(V v);

    public abstract int getTopBottomOffset();

    public abstract void onFlingFinished(CoordinatorLayout coordinatorLayout, V v);

    public abstract int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, V v, int i, int i2, int i3);

    public class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V view;

        public FlingRunnable(CoordinatorLayout parent2, V view2) {
            this.parent = parent2;
            this.view = view2;
        }

        @Override
        public void run() {
            // Without a view or a scroller the runnable ends without calling onFlingFinished.
            if (this.view != null && HeaderDragBehavior.this.scroller != null) {
                if (HeaderDragBehavior.this.scroller.computeScrollOffset()) {
                    // Each frame moves the header to the scroller's current Y with no bounds given
                    // here, so the fling's own limits decide the range.
                    HeaderDragBehavior.this.clampViewPosition(this.parent, this.view, HeaderDragBehavior.this.scroller.getCurrY());
                    ViewCompat.a(this.view, this);
                    return;
                }
                // Called once, on the first frame after the scroller reports that the fling is
                // over.
                HeaderDragBehavior.this.onFlingFinished(this.parent, this.view);
            }
        }
    }

    public HeaderDragBehavior() {
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    public HeaderDragBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    @Override
    public boolean a(CoordinatorLayout parent, V child, MotionEvent ev) {
        int pointerIndex;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE; a move during a drag that is already claimed returns right away
        // without going to the velocity tracker.
        if (ev.getAction() == 2 && this.isDragging) {
            return true;
        }
        int i = ev.getActionMasked();
        if (i != 0) {
            if (i == 2) {
                int i2 = this.activePointerId;
                // A move counts only if a pointer was recorded on ACTION_DOWN and is still in the
                // event.
                if (!(i2 == -1 || (pointerIndex = ev.findPointerIndex(i2)) == -1)) {
                    int y = (int) ev.getY(pointerIndex);
                    if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                        this.isDragging = true;
                        this.lastTouchY = y;
                    }
                }
            } else if (i == 1 || i == 3) {
                this.isDragging = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            this.isDragging = false;
            int x = (int) ev.getX();
            int y2 = (int) ev.getY();
            // A pointer is tracked only when canDragView accepts the child and the parent's a()
            // check on the touch point passes; otherwise later moves are ignored.
            if (canDragView(child) && parent.a(child, x, y2)) {
                this.lastTouchY = y2;
                this.activePointerId = ev.getPointerId(0);
                ensureVelocityTracker();
            }
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        // Returning true takes the gesture from the header's children.
        return this.isDragging;
    }

    @Override
    public boolean b(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        int i = ev.getActionMasked();
        if (i != 0) {
            if (i == 2) {
                // A pointer that is missing, including id -1 after a reset, makes the move count
                // as unhandled.
                int pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(pointerIndex);
                int dy = this.lastTouchY - y;
                if (!this.isDragging && Math.abs(dy) > this.touchSlop) {
                    this.isDragging = true;
                    // The slop is taken off the first drag step so the header does not jump. With
                    // slop 8, lastTouchY 100 and y 80, dy is 20 and is reduced to 12.
                    dy = dy > 0 ? dy - this.touchSlop : dy + this.touchSlop;
                }
                if (this.isDragging) {
                    this.lastTouchY = y;
                    // A positive dy (finger moving up) lowers the offset. The lower bound is
                    // getMaxDragOffset and the upper bound is 0.
                    scroll(parent, child, dy, getMaxDragOffset(child), 0);
                }
            } else if (i == 1 || i == 3) {
                // Only a real release flings; a cancel just resets. Velocity is in pixels per
                // second because of the 1000 passed to computeCurrentVelocity.
                if (i == 1 && this.velocityTracker != null) {
                    this.velocityTracker.addMovement(ev);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float velocityY = this.velocityTracker.getYVelocity(this.activePointerId);
                    fling(parent, child, -getScrollRange(child), 0, velocityY);
                }
                this.isDragging = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            int x = (int) ev.getX();
            int y2 = (int) ev.getY();
            // A touch outside the parent's a() check or on a view that can't be dragged is not
            // handled, so no later events are tracked for it.
            if (!parent.a(child, x, y2) || !canDragView(child)) {
                return false;
            }
            this.lastTouchY = y2;
            this.activePointerId = ev.getPointerId(0);
            ensureVelocityTracker();
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        return true;
    }

    public int clampViewPosition(CoordinatorLayout parent, V child, int newOffset) {
        // MIN_VALUE and MAX_VALUE put no bounds on the offset here, leaving the limits to the
        // subclass's setHeaderTopBottomOffset.
        return setHeaderTopBottomOffset(parent, child, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public final void ensureVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    public final int scroll(CoordinatorLayout coordinatorLayout, V header, int dy, int minOffset, int maxOffset) {
        // Converts a finger delta into a new offset: the current offset minus dy, within the given
        // bounds.
        return setHeaderTopBottomOffset(coordinatorLayout, header, getTopBottomOffset() - dy, minOffset, maxOffset);
    }

    public final boolean fling(CoordinatorLayout coordinatorLayout, V layout, int minOffset, int maxOffset, float velocityY) {
        // A fling still running is removed first, so two runnables never move the same header.
        if (this.flingRunnable != null) {
            layout.removeCallbacks(this.flingRunnable);
            this.flingRunnable = null;
        }
        if (this.scroller == null) {
            this.scroller = new OverScroller(layout.getContext());
        }
        // the fling starts from the offset reported by the parent behavior
        this.scroller.fling(0, b(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
        // If the scroller has nothing to animate, the fling ends at once and still calls
        // onFlingFinished, and the method returns false.
        if (this.scroller.computeScrollOffset()) {
            this.flingRunnable = new FlingRunnable(coordinatorLayout, layout);
            ViewCompat.a(layout, this.flingRunnable);
            return true;
        }
        onFlingFinished(coordinatorLayout, layout);
        return false;
    }
}
