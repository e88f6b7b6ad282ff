/*
 * A CoordinatorLayout behaviour that moves its child by offsets through a ViewOffsetHelper. The
 * helper is created on the first layout pass. A top offset requested before that is stored as
 * pending, and the layout pass applies it once the child is placed. After the first layout,
 * requests go straight to the helper.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.c<V> {
    /**
     * Zero means nothing is pending, so a requested offset of 0 before layout is never applied,
     * which has the same effect as applying it.
     */
    public int pendingLeftOffset;
    public int pendingTopOffset;
    /**
     * This stays null until the first layout pass, and until then offset requests are only stored.
     */
    public ViewOffsetHelper viewOffsetHelper;

    public ViewOffsetBehavior() {
        this.pendingTopOffset = 0;
        this.pendingLeftOffset = 0;
    }

    // Lays out the child, then applies offsets that were requested before the helper existed.
    @Override
    public boolean a(CoordinatorLayout coordinatorLayout, V v, int layoutDirection) {
        layoutChild(coordinatorLayout, v, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(v);
        }
        // This runs on every layout pass, not just the first, so the helper is refreshed after
        // each new placement of the child.
        this.viewOffsetHelper.onViewLayout();
        this.viewOffsetHelper.applyOffsets();
        // A pending offset is applied after the helper refresh and then cleared, so it takes
        // effect once. For example, setTopAndBottomOffset(40) before layout returns false and
        // stores 40, and this pass applies 40 and resets the field to 0.
        int topOffset = this.pendingTopOffset;
        if (topOffset != 0) {
            this.viewOffsetHelper.setTopAndBottomOffset(topOffset);
            this.pendingTopOffset = 0;
        }
        int leftOffset = this.pendingLeftOffset;
        if (leftOffset != 0) {
            this.viewOffsetHelper.setLeftAndRightOffset(leftOffset);
            this.pendingLeftOffset = 0;
            return true;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, V v, int layoutDirection) {
        coordinatorLayout.d(v, layoutDirection);
    }

    /**
     * Returns false when the offset was only stored because no layout has happened yet.
     */
    public boolean setTopAndBottomOffset(int offset) {
        ViewOffsetHelper viewOffsetHelper = this.viewOffsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.setTopAndBottomOffset(offset);
        }
        this.pendingTopOffset = offset;
        return false;
    }

    /**
     * Before the first layout this reports 0 even if a pending offset is stored.
     */
    public int getTopAndBottomOffset() {
        ViewOffsetHelper viewOffsetHelper = this.viewOffsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.getTopAndBottomOffset();
        }
        return 0;
    } 

    
    /**
     * The constructor used when the behaviour is set up from layout attributes. Like the
     * no-argument one, it starts with no pending offsets.
     */
    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pendingTopOffset = 0;
        this.pendingLeftOffset = 0;
    }
}
