/*
 * Measures and places a CoordinatorLayout child relative to a dependency view that each subclass
 * picks from the child's dependencies. Measuring sizes the child from the parent's available
 * height. Layout puts the child's area just below the dependency's bottom edge and then lifts the
 * child by an overlap scaled by the subclass's ratio. The layout pass records the resulting gap in
 * verticalOffset, which getVerticalOffset returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public abstract class DependentViewBehavior extends yu0<View> {
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    public int verticalOffset = 0;
    /**
     * Upper bound for the upward shift in computeOverlap; 0 turns the shift off.
     */
    public int overlap;

    public DependentViewBehavior() {
    }

    public DependentViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getVerticalOffset() {
        return verticalOffset;
    }

    public final void setOverlap(int overlap) {
        this.overlap = overlap;
    }

    public final int getOverlap() {
        return overlap;
    }

    public abstract View findDependency(List<View> dependencies);

    public abstract float getOverlapRatio(View dependency);

    @Override
    public boolean a(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Only children sized MATCH_PARENT or WRAP_CONTENT are measured here; a fixed height, or
        // no dependency, returns false without measuring.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ||
                childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {

            View dependency = findDependency(parent.b(child));
            if (dependency != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    if (ba.l(dependency)) {
                        ja parentInsets = parent.getLastWindowInsets();
                        if (parentInsets != null) {
                            availableHeight += parentInsets.f() + parentInsets.c();
                        }
                    }
                } else {
                    // A spec size of 0 gives no usable bound, so the parent's current height is
                    // used instead.
                    availableHeight = parent.getHeight();
                }
                // With the default measureHeight and no translation, the dependency height is
                // added and then subtracted: available 1000 and dependency 200 give 1200 - 200 =
                // 1000. With shouldTranslateY the child keeps 1200 and is moved up by 200 instead.
                int height = availableHeight + measureHeight(dependency);
                int dependencyHeight = dependency.getMeasuredHeight();

                if (shouldTranslateY()) {
                    child.setTranslationY(-dependencyHeight);
                }
                else {
                    height -= dependencyHeight;
                }
                // MATCH_PARENT gets exactly this height, and WRAP_CONTENT gets at most this
                // height.
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        height,
                        childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                                ? View.MeasureSpec.EXACTLY
                                : View.MeasureSpec.AT_MOST);
                parent.a(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
                return true;
            }
        }
        return false;
    }

    @Override
    public void b(CoordinatorLayout parent, View child, int layoutDirection) {
        final View dependency = findDependency(parent.b(child));
        if (dependency != null) {
            CoordinatorLayout.f lp = (CoordinatorLayout.f) child.getLayoutParams();
            Rect parentContent = childRect;

            // The area starts below the dependency's bottom plus the top margin, and its bottom is
            // pushed down by the same dependency bottom, so it keeps the parent's padded height
            // shifted downward.
            parentContent.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    dependency.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + dependency.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);
            ja parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null &&
                    ba.l(parent) &&
                    !ba.l(child)) {
                parentContent.left += parentInsets.d();
                parentContent.right -= parentInsets.e();
            }

            Rect out = outRect;
            // j9.a fills out from the resolved gravity, the child's measured size, this area and
            // the layout direction.
            j9.a(resolveGravity(lp.c),
                    child.getMeasuredWidth(), child.getMeasuredHeight(),
                    parentContent, out, layoutDirection);
            final int overlap = computeOverlap(dependency);

            // The child is moved up by the computed overlap, but verticalOffset below is taken
            // from the unshifted out.top.
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            verticalOffset = out.top - dependency.getBottom();
        } else {
            // If we don't have a dependency, let super handle it
            super.b(parent, child, layoutDirection);
            verticalOffset = 0;
        }
    }

    public boolean shouldTranslateY() {
        return false;
    }

    public int measureHeight(View dependency) {
        return dependency.getMeasuredHeight();
    }

    public final int computeOverlap(View dependency) {
        if (overlap == 0) {
            return 0;
        }
        float overlapRatio = getOverlapRatio(dependency);
        // Example: overlap 40 and ratio 0.5 give 20. The product is truncated to int and passed to
        // h8.a with bounds 0 and overlap.
        return h8.a((int) (overlapRatio * overlap), 0, overlap);
    }

    public static int resolveGravity(int gravity) {
        return gravity == 0 ? Gravity.START | Gravity.TOP : gravity;
    }
}
