package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects views for a single row while the sum of their measured widths stays below the
 * maximum width. The first view is always accepted.
 * */
public final class ViewRowLayout {
    public final List<View> views;
    public final int maxWidth;
    public int usedWidth;

    public ViewRowLayout(int maxWidth) {
        this.maxWidth = maxWidth;
        this.views = new ArrayList<View>();
    }

    public final List<View> getViews() {
        return this.views;
    }

    public final boolean tryAddView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the measured width, so views must be measured before they are offered.
        int viewWidth = view.getMeasuredWidth();

        // Strict less-than: with maxWidth 100 and 60 used, a 40-wide view is rejected. The first
        // view is taken even if wider than maxWidth, so usedWidth can exceed it.
        if (views.isEmpty() || usedWidth + viewWidth < maxWidth) {
            usedWidth += viewWidth;
            views.add(view);
            return true;
        }

        return false;
    }
}
