/*
 * A snap helper for RecyclerView that settles the child nearest the middle of the visible area at
 * that middle. findSnapView picks the child whose centre is closest to the centre of the padded
 * space. calculateDistanceToFinalSnap gives the per-axis scroll needed to centre it.
 * findTargetSnapPosition turns fling velocity into a number of items to jump from the current
 * centre item. The two cached orientation helpers are shared by all these paths and are rebuilt
 * when a different layout manager is passed in.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends SnapHelperBase {
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    /**
     * Estimates the average pixel size of one adapter position from the laid-out children. It
     * spans from the smallest decorated start to the largest decorated end of the lowest- and
     * highest-position children. Children at positions 3 to 6 spanning 0 to 400 give 400 / 4 =
     * 100. Returns 1 when there are no children, no valid positions, or a zero span, so callers
     * never divide by zero.
     */
    public final float computeDistancePerChild(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return 1.0f;
        }
        View minPosView = null;
        View maxPosView = null;
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int position = layoutManager.getPosition(child);
            // Children reporting position -1 are left out of the min/max search.
            if (position != -1) {
                if (position < minPos) {
                    minPosView = child;
                    minPos = position;
                }
                if (position > maxPos) {
                    maxPosView = child;
                    maxPos = position;
                }
            }
        }
        if (minPosView != null && maxPosView != null) {
            int start = Math.min(orientationHelper.getDecoratedStart(minPosView), orientationHelper.getDecoratedStart(maxPosView));
            int distance = Math.max(orientationHelper.getDecoratedEnd(minPosView), orientationHelper.getDecoratedEnd(maxPosView)) - start;
            if (distance == 0) {
                return 1.0f;
            }
            return (distance * 1.0f) / (maxPos - minPos + 1);
        }
        return 1.0f;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.horizontalHelper;
        // The cached helper is reused only while it belongs to the same layout manager.
        if (orientationHelper == null || orientationHelper.mLayoutManager != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.verticalHelper;
        if (orientationHelper == null || orientationHelper.mLayoutManager != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalHelper;
    }

    /**
     * Signed distance from the child's centre to the centre of the padded space. A child starting
     * at 100 with size 200 has its centre at 200. With padding start 0 and total space 600 the
     * centre is 300, so the result is -100.
     */
    public final int distanceToCenter(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        int d = helper.getDecoratedStart(targetView);
        int b = helper.getDecoratedMeasurement(targetView);
        return (d + (b / 2)) - (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2));
    }

    /**
     * Takes the larger-magnitude component of the fling distance from the base class and divides
     * it by the per-child size. With distance {0, 930} and 100 per child it returns 9, keeping the
     * sign of the fling.
     */
    public final int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        int[] calculateFlingDistance = calculateScrollDistance(velocityX, velocityY);
        float computeDistancePerChild = computeDistancePerChild(layoutManager, helper);
        if (computeDistancePerChild <= 0.0f) {
            return 0;
        }
        return Math.round((Math.abs(calculateFlingDistance[0]) > Math.abs(calculateFlingDistance[1]) ? calculateFlingDistance[0] : calculateFlingDistance[1]) / computeDistancePerChild);
    }

    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int e = layoutManager.getChildCount();
        View view = null;
        if (e == 0) {
            return null;
        }
        // The reference point is the same padded centre used by distanceToCenter.
        int f = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        int i2 = Integer.MAX_VALUE;
        for (int i3 = 0; i3 < e; i3++) {
            View d = layoutManager.getChildAt(i3);
            int abs = Math.abs((helper.getDecoratedStart(d) + (helper.getDecoratedMeasurement(d) / 2)) - f);
            // Strict comparison, so on a tie the earlier child in layout order wins.
            if (abs < i2) {
                i2 = abs;
                view = d;
            }
        }
        return view;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] iArr = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            iArr[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            iArr[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            iArr[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            iArr[1] = 0;
        }
        return iArr;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling is checked first, so a manager that scrolls both ways snaps on the
        // vertical axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Returns -1, meaning no target, whenever the direction to the end cannot be computed or
        // there is no current centre item.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        View findSnapView = findSnapView(layoutManager);
        if (findSnapView == null) {
            return -1;
        }
        int currentPosition = layoutManager.getPosition(findSnapView);
        if (currentPosition == -1) {
            return -1;
        }
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        int lastPosition = itemCount - 1;
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(lastPosition);
        if (vectorForEnd == null) {
            return -1;
        }
        int i = 0;
        int deltaJump;
        if (layoutManager.canScrollHorizontally()) {
            deltaJump = estimateNextPositionDiffForFling(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0);
            // A negative vector toward the last item means positions grow in the opposite
            // direction, so the jump is flipped to stay in adapter-position terms.
            if (vectorForEnd.x < 0.0f) {
                deltaJump = -deltaJump;
            }
        } else {
            deltaJump = 0;
        }
        int verticalDeltaJump;
        if (layoutManager.canScrollVertically()) {
            verticalDeltaJump = estimateNextPositionDiffForFling(layoutManager, getVerticalHelper(layoutManager), 0, velocityY);
            if (vectorForEnd.y < 0.0f) {
                verticalDeltaJump = -verticalDeltaJump;
            }
        } else {
            verticalDeltaJump = 0;
        }
        // When both axes scroll, the vertical estimate replaces the horizontal one, which matches
        // findSnapView preferring vertical.
        if (layoutManager.canScrollVertically()) {
            deltaJump = verticalDeltaJump;
        }
        if (deltaJump == 0) {
            return -1;
        }
        // The target is clamped to the item range. Current 5 with jump 10 and 12 items gives 15,
        // so 11 is returned. Current 2 with jump -5 gives -3, so 0 is returned.
        int i2 = currentPosition + deltaJump;
        if (i2 >= 0) {
            i = i2;
        }
        return i < itemCount ? i : lastPosition;
    }
}
