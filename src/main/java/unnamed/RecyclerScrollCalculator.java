/*
 * Computes scrollbar offset, extent and range for a RecyclerView from two laid-out children,
 * startChild and endChild. With smooth scrollbars off, all values are item counts. With them on,
 * the helper-measured span between the two children is divided by the number of items from one to
 * the other to get a per-item average, which is then scaled by item counts. All three methods
 * return 0 when there are no children, no items, or a null child.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollCalculator {
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // The adapter positions of startChild and endChild may come in either order, so min and
        // max normalize them.
        int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // Counts the items before the shown window. In reverse layout it counts from the end: with
        // 50 items and max 14, the result is 50 - 14 - 1 = 35. Otherwise it is min, for example
        // 10. Negative results clamp to 0.
        int itemsBefore = reverseLayout ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        // Per-item size times items before, plus the helper offset term. For example, a span of
        // 500 over positions 10 to 14 (5 items) gives 100 per item, and with itemsBefore 10 that
        // is 1000 plus f() - d(startChild), rounded.
        return Math.round((((float) itemsBefore) * (((float) Math.abs(orientationHelper.a(endChild) - orientationHelper.d(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)))) + (orientationHelper.f() - orientationHelper.d(startChild)));
    }

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The window size in items, for example 5 for positions 10 to 14.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        // The measured span between the two children, capped by the helper's g() value.
        return Math.min(orientationHelper.g(), orientationHelper.a(endChild) - orientationHelper.d(startChild));
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        // Estimated total size is the per-item average times itemCount. For example, 100 per item
        // with 50 items gives 5000. The float result is truncated by the int cast.
        return (int) ((((float) (orientationHelper.a(endChild) - orientationHelper.d(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))) * ((float) state.getItemCount()));
    }
}
