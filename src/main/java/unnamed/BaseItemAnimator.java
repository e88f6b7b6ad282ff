/*
 * Maps RecyclerView.l's layout callbacks onto coordinate-based hooks. The overrides read the a and
 * b values of the pre- and post-layout infos and choose animateRemove, animateAdd, animateMove or
 * animateChange. A subclass runs the chosen animation and reports its progress through the
 * dispatch* methods. The one-argument a consults animateChanges before holder.p().
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns the superclass callbacks into four subclass hooks: animateMove, animateChange, animateAdd
 * and animateRemove. Each dispatch*Finished method runs its hook and then calls b(item). The
 * dispatch*Starting methods only run their hook.
 */
public abstract class BaseItemAnimator extends RecyclerView.l {
    /**
     * When false, a(holder) returns true for every holder without calling holder.p().
     */
    public boolean animateChanges = true;

    public abstract boolean animateMove(RecyclerView.c0 holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateChange(RecyclerView.c0 oldHolder, RecyclerView.c0 newHolder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateAdd(RecyclerView.c0 holder);

    public abstract boolean animateRemove(RecyclerView.c0 holder);

    public void onAnimationFinished(RecyclerView.c0 holder, boolean newItem) {
    }

    public void onAnimationStarted(RecyclerView.c0 holder, boolean newItem) {
    }

    @Override
    public boolean a(RecyclerView.c0 holder) {
        return !this.animateChanges || holder.p();
    }

    /**
     * postInfo may be null, and then the view's current getLeft()/getTop() become the target. If
     * holder.r() holds or the a/b pair is unchanged, the holder goes to animateRemove. Otherwise
     * it is a move. Example: preInfo (10,20), postInfo null, view at (10,50) gives
     * animateMove(holder, 10, 20, 10, 50).
     */
    @Override
    public boolean b(RecyclerView.c0 holder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo) {
        int fromLeft = preInfo.a;
        int fromTop = preInfo.b;
        View view = holder.a;
        int toLeft = postInfo == null ? view.getLeft() : postInfo.a;
        int toTop = postInfo == null ? view.getTop() : postInfo.b;
        if (holder.r() || (fromLeft == toLeft && fromTop == toTop)) {
            return animateRemove(holder);
        }
        // Moves the view's bounds to the target while keeping its current width and height, so the
        // view already sits at (toLeft, toTop) when animateMove is called.
        view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
        return animateMove(holder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public boolean c(RecyclerView.c0 holder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo) {
        // If the position did not change, nothing is animated. The move is finished at once,
        // and false is returned.
        if (preInfo.a == postInfo.a && preInfo.b == postInfo.b) {
            // true is passed as isMoveAnimation, so onAnimationFinished sees this as a finished
            // move.
            dispatchAnimationFinished(holder, true);
            return false;
        }
        return animateMove(holder, preInfo.a, preInfo.b, postInfo.a, postInfo.b);
    }

    public final void dispatchAddStarting(RecyclerView.c0 item) {
        onAddStarting(item);
    }

    public final void dispatchAddFinished(RecyclerView.c0 item) {
        onAddFinished(item);
        b(item);
    }

    public final void dispatchChangeStarting(RecyclerView.c0 item) {
        onChangeStarting(item);
    }

    public final void dispatchChangeFinished(RecyclerView.c0 item) {
        onChangeFinished(item);
        b(item);
    }

    public final void dispatchRemoveStarting(RecyclerView.c0 item) {
        onRemoveStarting(item);
    }

    public final void dispatchRemoveFinished(RecyclerView.c0 item) {
        onRemoveFinished(item);
        b(item);
    }

    public void onAddStarting(RecyclerView.c0 item) {
    }

    public void onAddFinished(RecyclerView.c0 item) {
    }

    public void onChangeStarting(RecyclerView.c0 item) {
    }

    public void onChangeFinished(RecyclerView.c0 item) {
    }

    public void onRemoveStarting(RecyclerView.c0 item) {
    }

    public void onRemoveFinished(RecyclerView.c0 item) {
    }

    /**
     * A null preInfo short-circuits before postInfo is read and gives an add. An unchanged a/b
     * pair is also treated as an add, and any other pair animates as a move from the old spot.
     */
    @Override
    public boolean a(RecyclerView.c0 holder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo) {
        if (preInfo == null || (preInfo.a == postInfo.a && preInfo.b == postInfo.b)) {
            return animateAdd(holder);
        }
        return animateMove(holder, preInfo.a, preInfo.b, postInfo.a, postInfo.b);
    }

    @Override
    public boolean a(RecyclerView.c0 oldHolder, RecyclerView.c0 newHolder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo) {
        int fromLeft = preInfo.a;
        int fromTop = preInfo.b;
        int toLeft;
        int toTop;
        // When newHolder.z() holds, the target equals the start, so animateChange gets identical
        // from and to values and postInfo is never read.
        if (newHolder.z()) {
            toLeft = preInfo.a;
            toTop = preInfo.b;
        } else {
            toLeft = postInfo.a;
            toTop = postInfo.b;
        }
        return animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    public final void dispatchAnimationStarted(RecyclerView.c0 holder, boolean isMoveAnimation) {
        onAnimationStarted(holder, isMoveAnimation);
    }

    /**
     * Like the dispatch*Finished methods, this passes the holder to b after the hook.
     * dispatchAnimationStarted does not.
     */
    public final void dispatchAnimationFinished(RecyclerView.c0 holder, boolean isMoveAnimation) {
        onAnimationFinished(holder, isMoveAnimation);
        b(holder);
    }
}
