package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.n subclass that adds only setScrollPosition.
 */
public class ScrollPositionListener extends RecyclerView.ItemDecoration {

    // Always fails with a NullPointerException.
    public void setScrollPosition(int position) {
        throw null;
    }
}
