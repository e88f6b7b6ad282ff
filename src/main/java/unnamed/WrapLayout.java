/*
 * Arranges its children left to right in fixed-height rows, starting a new row whenever the
 * current ViewRowLayout refuses a child. onMeasure measures every non-gone child, builds the rows
 * list and adds one itemHeight per row. onLayout then walks that same list, so it depends on a
 * measure pass having run first. EditText children are stretched to the right edge at layout time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;

public final class WrapLayout extends ViewGroup {
    /**
     * Height given to every row and child; a new value takes effect only on the next measure and
     * layout pass.
     */
    public int itemHeight;
    /**
     * Cleared and rebuilt on every onMeasure and only read by onLayout.
     */
    public final ArrayList<ViewRowLayout> rows;

    public WrapLayout(Context context, int itemHeight) {
        super(context);
        this.itemHeight = itemHeight;
        this.rows = new ArrayList<>();
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Iterator<ViewRowLayout> iterator = this.rows.iterator();
        // Rows stack from y 0, each exactly itemHeight tall, so with itemHeight 48 the third row
        // starts at 96.
        int top = 0;
        while (iterator.hasNext()) {
            int left = 0;
            for (View view : iterator.next().getViews()) {
                int measuredWidth = view.getMeasuredWidth();
                if (view instanceof EditText) {
                    // an edit text stretches to the right edge of the layout
                    view.layout(left, top, r - l - ((EditText) view).getPaddingRight(), this.itemHeight + top);
                } else {
                    view.layout(left, top, left + measuredWidth, this.itemHeight + top);
                }
                // The x position advances by measured width even for an EditText, whose laid-out
                // frame may be wider.
                left += measuredWidth;
            }
            top += this.itemHeight;
        }
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are given the width minus horizontal padding as their capacity.
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        // Starts at one row even when there are no visible children, so an empty layout still asks
        // for itemHeight. Each extra row adds another, e.g. itemHeight 48 with three rows gives
        // 144.
        int totalHeight = this.itemHeight;
        this.rows.clear();
        // The first row exists up front so the first child always has a row to try.
        ViewRowLayout viewRowLayout = new ViewRowLayout(availableWidth);
        this.rows.add(viewRowLayout);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // 8 is View.GONE: gone children take no row space, while invisible ones are still
            // measured and placed.
            if (child.getVisibility() != 8) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                // Each child is measured before being offered to a row, so its measured size is
                // ready for both the row and onLayout.
                child.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height));
                // A child the current row refuses opens a new row, which becomes the current one,
                // and the total height grows by one row.
                if (!viewRowLayout.tryAddView(child)) {
                    viewRowLayout = new ViewRowLayout(availableWidth);
                    this.rows.add(viewRowLayout);
                    viewRowLayout.tryAddView(child);
                    totalHeight += this.itemHeight;
                }
            }
        }
        // resolveSize applies the spec's mode, so an exact or at-most width or height from the
        // parent can override the computed size.
        setMeasuredDimension(View.resolveSize(availableWidth, widthMeasureSpec), View.resolveSize(totalHeight, heightMeasureSpec));
    }

    public final void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }
}
