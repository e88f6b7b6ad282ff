/*
 * Snaps a RecyclerView to item boundaries after scrolls and flings. setRecyclerView adds a scroll
 * listener and registers this object as the fling listener. onFling asks the abstract
 * findTargetSnapPosition for a position and smooth-scrolls there. After movement followed by idle,
 * the scroll listener calls snapToTargetExistingView, which aligns the view from findSnapView by
 * the offset from calculateDistanceToFinalSnap. Subclasses decide which view or position to snap
 * to and by how much.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapHelperBase extends RecyclerView.OnFlingListener {
    public RecyclerView recyclerView;
    public Scroller scroller;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set by any nonzero scroll delta and cleared on idle, so reaching idle without movement
        // triggers no snap. After a snap's own scroll ends, the follow-up call finds zero distance
        // and stops.
        public boolean scrolled = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            super.onScrollStateChanged(recyclerView, i);
            // State 0 is SCROLL_STATE_IDLE.
            if (i == 0 && this.scrolled) {
                this.scrolled = false;
                SnapHelperBase.this.snapToTargetExistingView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int i, int i2) {
            if (i != 0 || i2 != 0) {
                this.scrolled = true;
            }
        }
    };

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view);

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int i, int i2);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    /**
     * Needs a non-null recyclerView; setRecyclerView calls it only for the view being replaced.
     */
    public final void detachListeners() {
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(null);
    }

    /**
     * Returns false, leaving the fling to RecyclerView, when the layout manager gives no scroll
     * vectors, no scroller is created, or the subclass returns -1 for no target.
     */
    public final boolean scrollToFlingTarget(RecyclerView.LayoutManager layoutManager, int i, int i2) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        RecyclerView.SmoothScroller createScroller = createScroller(layoutManager);
        if (createScroller == null) {
            return false;
        }
        int findTargetSnapPosition = findTargetSnapPosition(layoutManager, i, i2);
        if (findTargetSnapPosition == -1) {
            return false;
        }
        createScroller.setTargetPosition(findTargetSnapPosition);
        layoutManager.startSmoothScroll(createScroller);
        return true;
    }

    @Override
    public boolean onFling(int i, int i2) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        int minFlingVelocity = this.recyclerView.getMinFlingVelocity();
        // A fling is claimed only when either axis exceeds the minimum fling velocity. With a
        // minimum of 50, velocities (0, 40) return false without asking the subclass.
        return (Math.abs(i2) > minFlingVelocity || Math.abs(i) > minFlingVelocity) && scrollToFlingTarget(layoutManager, i, i2);
    }

    /**
     * A RecyclerView holds one OnFlingListener, so an existing one causes a throw before anything
     * is attached.
     */
    public final void attachListeners() throws IllegalStateException {
        if (this.recyclerView.getOnFlingListener() == null) {
            this.recyclerView.addOnScrollListener(this.scrollListener);
            this.recyclerView.setOnFlingListener(this);
            return;
        }
        throw new IllegalStateException("An instance of OnFlingListener already set.");
    }

    /**
     * Overridable hook whose default uses createSmoothScroller.
     */
    public RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        return createSmoothScroller(layoutManager);
    }

    @Deprecated
    public LinearScroller createSmoothScroller(final RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        // Once the target view is laid out, the remaining motion is replaced by the exact snap
        // offset, timed by the larger axis; offsets (120, -30) use the deceleration time for 120
        // pixels.
        return new LinearScroller(this.recyclerView.getContext()) {
            @Override
            public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                SnapHelperBase snapHelperBase = SnapHelperBase.this;
                RecyclerView recyclerView = snapHelperBase.recyclerView;
                if (recyclerView != null) {
                    int[] calculateDistanceToFinalSnap = snapHelperBase.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                    int i = calculateDistanceToFinalSnap[0];
                    int i2 = calculateDistanceToFinalSnap[1];
                    int d = calculateTimeForDeceleration(Math.max(Math.abs(i), Math.abs(i2)));
                    // A zero time means no distance left, so the action is left as it is.
                    if (d > 0) {
                        action.update(i, i2, d, this.decelerateInterpolator);
                    }
                }
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Speed is 100 divided by densityDpi; at 160 dpi that gives 0.625.
                return 100.0f / ((float) displayMetrics.densityDpi);
            }
        };
    }

    /**
     * Passing the same view does nothing. Otherwise it detaches from the old view, attaches to the
     * new one, creates a decelerating Scroller for fling estimates and snaps at once; null only
     * detaches.
     */
    public void setRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != recyclerView) {
            if (recyclerView2 != null) {
                detachListeners();
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                attachListeners();
                this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                snapToTargetExistingView();
            }
        }
    }

    /**
     * Scrolls only when the subclass finds a snap view and a nonzero offset, so on an aligned list
     * it does nothing.
     */
    public void snapToTargetExistingView() {
        RecyclerView.LayoutManager layoutManager;
        View findSnapView;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && (layoutManager = recyclerView.getLayoutManager()) != null && (findSnapView = findSnapView(layoutManager)) != null) {
            int[] calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, findSnapView);
            if (calculateDistanceToFinalSnap[0] != 0 || calculateDistanceToFinalSnap[1] != 0) {
                this.recyclerView.smoothScrollBy(calculateDistanceToFinalSnap[0], calculateDistanceToFinalSnap[1]);
            }
        }
    }

    /**
     * Runs a fling from the origin with unbounded limits and returns where it would stop, as [x,
     * y]; the scroller exists only after setRecyclerView has been given a non-null view.
     */
    public int[] calculateFlingDistance(int i, int i2) {
        this.scroller.fling(0, 0, i, i2, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[]{this.scroller.getFinalX(), this.scroller.getFinalY()};
    }
}
