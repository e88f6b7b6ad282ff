/*
 * Abstracts measurements along one layout axis, so layout code can ask for start, end, size and
 * padding without caring about direction. The two factory methods return anonymous subclasses that
 * forward every query to the layout manager and the views' layout params, and they reuse one Rect
 * for the decorated-edge lookups. createOrientationHelper picks a factory from an int.
 * onLayoutChanged snapshots the content space so that getTotalSpaceChange can later report how
 * much that space has changed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper
{
    /**
     * Sentinel meaning that no snapshot has been taken yet.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;
    /**
     * Every measurement comes from this manager; apart from pendingOffset, the helper keeps no
     * sizes of its own.
     */
    public final RecyclerView.o layoutManager;
    /**
     * Content space recorded by onLayoutChanged. It holds INVALID_SIZE until the first call.
     */
    public int pendingOffset = INVALID_SIZE;
    /**
     * Scratch rect shared by every decorated start and end query, so no allocation happens per
     * call. Its value is read out immediately after it is filled.
     */
    public final Rect tmpRect = new Rect();

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndWithMargin(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedStartWithMargin(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public OrientationHelper(RecyclerView.o layout_manager) {
        this.layoutManager = layout_manager;
    }

    /**
     * The helper built here reads the rect's top and bottom edges, and uses top and bottom margins
     * for the with-margin start and end.
     */
    public static OrientationHelper createHorizontalHelper(RecyclerView.o layout_manager) {
        return new OrientationHelper(layout_manager) {
            @Override
            public int getContentSpace() {
                // Content space is getTotalSpace minus getStartPadding minus getStartAfterPadding.
                // For example, 1000 − 24 − 16 = 960.
                return this.layoutManager.h() - this.layoutManager.q() - this.layoutManager.n();
            }

            @Override
            public int getDecoratedEnd(View view) {
                // layoutManager.a(view, true, tmpRect) must run first on the shared rect; the edge
                // is then taken from tmpRect.bottom.
                this.layoutManager.a(view, true, this.tmpRect);
                return this.tmpRect.bottom;
            }

            @Override
            public int getDecoratedEndWithMargin(View view) {
                RecyclerView.p layout_params = (RecyclerView.p) view.getLayoutParams();
                // Adds the bottom margin to e(view), while the start counterpart subtracts the top
                // margin from j(view), so margins push both ends outward.
                return this.layoutManager.e(view) + layout_params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.p layout_params = (RecyclerView.p) view.getLayoutParams();
                // Adds the left and right margins to h(view). The in-other method adds the top and
                // bottom margins to g(view) instead.
                return this.layoutManager.h(view) + layout_params.leftMargin + layout_params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.p layout_params = (RecyclerView.p) view.getLayoutParams();
                return this.layoutManager.g(view) + layout_params.topMargin + layout_params.bottomMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                this.layoutManager.a(view, true, this.tmpRect);
                return this.tmpRect.top;
            }

            @Override
            public int getDecoratedStartWithMargin(View view) {
                RecyclerView.p layout_params = (RecyclerView.p) view.getLayoutParams();
                return this.layoutManager.j(view) - layout_params.topMargin;
            }

            @Override
            public int getEndAfterPadding() {
                // Total minus n(), the same value getStartAfterPadding returns. For example, 1000
                // − 16 = 984.
                return this.layoutManager.h() - this.layoutManager.n();
            }

            @Override
            public int getEndPadding() {
                return this.layoutManager.i();
            }

            @Override
            public int getMode() {
                return this.layoutManager.s();
            }

            @Override
            public int getStartAfterPadding() {
                return this.layoutManager.n();
            }

            @Override
            public int getStartPadding() {
                return this.layoutManager.q();
            }

            @Override
            public int getTotalSpace() {
                return this.layoutManager.h();
            }

            @Override
            public void offsetChildren(int i) {
                // Shifts children through f(i); the helper from createVerticalHelper uses e(i)
                // instead.
                this.layoutManager.f(i);
            }
        };
    }

    /**
     * 0 selects createVerticalHelper and 1 selects createHorizontalHelper. Any other value throws
     * IllegalArgumentException.
     */
    public static OrientationHelper createOrientationHelper(RecyclerView.o layout_manager, int i) {
        switch (i) {
            case 0:
                return createVerticalHelper(layout_manager);
            case 1:
                return createHorizontalHelper(layout_manager);
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    /**
     * Mirror of the other factory: edges come from the rect's left and right, and margins from the
     * left and right margins.
     */
    public static OrientationHelper createVerticalHelper(RecyclerView.o layout_manager) {
        return new OrientationHelper(layout_manager) {
            @Override
            public int getContentSpace() {
                // For example, r() = 720, o() = 32 and p() = 16 give 720 − 32 − 16 = 672.
                return this.layoutManager.r() - this.layoutManager.o() - this.layoutManager.p();
            }

            @Override
            public int getDecoratedEnd(View view) {
                this.layoutManager.a(view, true, this.tmpRect);
                return this.tmpRect.right;
            }

            @Override
            public int getDecoratedEndWithMargin(View view) {
                RecyclerView.p layout_params = (RecyclerView.p) view.getLayoutParams();
                // Adds the right margin to i(view), while the start counterpart subtracts the left
                // margin from f(view).
                return this.layoutManager.i(view) + layout_params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.p layout_params = (RecyclerView.p) view.getLayoutParams();
                return this.layoutManager.g(view) + layout_params.topMargin + layout_params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.p layout_params = (RecyclerView.p) view.getLayoutParams();
                return this.layoutManager.h(view) + layout_params.leftMargin + layout_params.rightMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                this.layoutManager.a(view, true, this.tmpRect);
                return this.tmpRect.left;
            }

            @Override
            public int getDecoratedStartWithMargin(View view) {
                RecyclerView.p layout_params = (RecyclerView.p) view.getLayoutParams();
                return this.layoutManager.f(view) - layout_params.leftMargin;
            }

            @Override
            public int getEndAfterPadding() {
                // Total minus p(), the value getStartAfterPadding returns here. For example, 720 −
                // 16 = 704.
                return this.layoutManager.r() - this.layoutManager.p();
            }

            @Override
            public int getEndPadding() {
                return this.layoutManager.s();
            }

            @Override
            public int getMode() {
                return this.layoutManager.i();
            }

            @Override
            public int getStartAfterPadding() {
                return this.layoutManager.p();
            }

            @Override
            public int getStartPadding() {
                return this.layoutManager.o();
            }

            @Override
            public int getTotalSpace() {
                return this.layoutManager.r();
            }

            @Override
            public void offsetChildren(int i) {
                this.layoutManager.e(i);
            }
        };
    }

    /**
     * These hooks, like the ones declared above, are implemented by both anonymous subclasses.
     */
    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int i);

    public int getTotalSpaceChange() {
        // Returns 0 before any onLayoutChanged call. Otherwise it returns the current content
        // space minus the snapshot; a snapshot of 960 and a current value of 900 give −60.
        return Integer.MIN_VALUE == this.pendingOffset ? 0 : getContentSpace() - this.pendingOffset;
    }

    public abstract int getContentSpace();


    public void onLayoutChanged() {
        // Taking the snapshot here resets the baseline that later getTotalSpaceChange calls
        // measure from.
        this.pendingOffset = getContentSpace();
    }

}
