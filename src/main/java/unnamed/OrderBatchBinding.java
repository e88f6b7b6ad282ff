/*
 * Abstract data-binding base for a layout with counter, title and subtitle text views, a
 * RecyclerView and an included BottomControlsState binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderBatchBinding extends ViewDataBinding {
    public OrderBatchBinding(Object bindingComponent, View root, int localFieldCount, BottomControlsState includedLayout, TextView counterView, RecyclerView recyclerView, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        // Links the included binding to this one as its container. The call reads the field, so it
        // must come after the field is assigned.
        this.setContainedBinding(this.includedLayout);
        this.counterView = counterView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public final TextView counterView;
    public final BottomControlsState includedLayout;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
}
