/*
 * Bottom sheet behaviour that can block dragging of the sheet, either entirely or only for
 * gestures that start inside the contentList view. Two flags drive it: dragEnabled covers the
 * whole sheet, and contentDragEnabled also has to be set for drags starting in the content list.
 * Direct touches pass through checkTouchAllowed, which fixes a verdict at ACTION_DOWN and reuses
 * it for the rest of the gesture. Nested scrolling from a child list reaches the base behaviour
 * only while both flags are set.
 */
package ru.mimezo.courier.ui.dialogs;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.mimezo.courier.R;

import kotlin.jvm.internal.Intrinsics;

public final class BlockDragBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public boolean dragEnabled = true;
    public boolean contentDragEnabled = true;
    /**
     * Vertical scroll offset of the RecyclerView at the previous nested pre-scroll, used to detect
     * the moment the list arrives at its top.
     */
    public int lastScrollOffset;
    /**
     * Verdict for the gesture in progress; set at ACTION_DOWN and returned for every later move
     * event.
     */
    public boolean dragAllowed;

    public BlockDragBottomSheetBehavior() {
    }


    public BlockDragBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(event, "event");
        // A disallowed gesture returns false without calling the base class, so the sheet does not
        // intercept it and the child keeps the touches.
        return checkTouchAllowed(child, event) ? super.onInterceptTouchEvent(parent, child, event) : false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(event, "event");
        return checkTouchAllowed(child, event) ? super.onTouchEvent(parent, child, event) : false;
    }

    public final void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public final void setContentDragEnabled(boolean enabled) {
        contentDragEnabled = enabled;
    }

    /**
     * True only when both flags are set; this rule governs nested scrolling and touches that start
     * inside the content list.
     */
    public final boolean isDragAllowed() {
        return (dragEnabled && contentDragEnabled);
    }

    public final boolean checkTouchAllowed(V view, MotionEvent event) {
        // getAction is read unmasked, so pointer-down and pointer-up events of extra fingers fall
        // to default and keep the current verdict.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View contentView = view.findViewById(R.id.contentList);
                if (contentView != null) {
                    Rect rect = new Rect();
                    // The visible rect is in screen coordinates, which is why it is tested against
                    // the raw event coordinates rather than getX and getY. Example: with
                    // dragEnabled true and contentDragEnabled false, a touch on the sheet header
                    // gives true and a touch inside the list gives false.
                    contentView.getGlobalVisibleRect(rect);
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    // touches inside the content list need both flags, others only the drag flag
                    dragAllowed = rect.contains(rawX, rawY) ?
                            isDragAllowed() : dragEnabled;
                } else {
                    // Without a contentList view, the stricter rule needing both flags applies to
                    // every touch.
                    dragAllowed = isDragAllowed();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end of a gesture always reaches the base behaviour, whatever the flags, and
                // the verdict is reset for the next gesture.
                dragAllowed = isDragAllowed();
                return true;
            default:
                break;
        }
        return dragAllowed;
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View directTargetChild,
            View target,
            int axes,
            int type
    ) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(directTargetChild, "directTargetChild");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Refusing here means the later nested scroll callbacks for this scroll are not routed to
        // this behaviour.
        return (isDragAllowed()) ?
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
                : false;
    }

    @Override
    public void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            int dx,
            int dy,
            int[] consumed,
            int type
    ) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(consumed, "consumed");
        // While disallowed, nothing is written to consumed, so the list gets the whole scroll
        // distance and the sheet does not move.
        if (isDragAllowed()) {
            if (target instanceof RecyclerView) {
                // Example: a previous offset of 120 followed by 0 calls stopScroll, while 0
                // followed by 0 does not, so stopScroll fires only on the transition to the top.
                int scrollOffset = ((RecyclerView) target).computeVerticalScrollOffset();
                // stop the list fling once it reaches the top
                if (this.lastScrollOffset > 0 && scrollOffset == 0) {
                    ((RecyclerView) target).stopScroll();
                }

                this.lastScrollOffset = scrollOffset;
            }

            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }

    }

    @Override
    public void onStopNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            int type
    ) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Skipped while disallowed, so a scroll that began while allowed ends without the base
        // stop handling if a flag changes mid-scroll.
        if (isDragAllowed()) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }

    }

    @Override
    public boolean onNestedPreFling(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            float velocityX,
            float velocityY
    ) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Returning false leaves the fling to the list instead of letting the sheet claim it.
        return (isDragAllowed()) ?
                super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
                : false;
    }
}
