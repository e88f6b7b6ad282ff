/*
 * Stores each of its three views in a public final field after handing the binding component, root
 * and local field count to ViewDataBinding; the fields never change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_shift_changes: the list of shift changes, its refresher and the empty text.
 */
public abstract class ShiftChangesBinding extends ViewDataBinding {
    public final TextView containerNoNotification;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout shiftChangesRefresher;

    /**
     * Views are taken by position: the empty-state text first, then the RecyclerView, then the
     * SwipeRefreshLayout.
     */
    protected ShiftChangesBinding(Object bindingComponent, View root, int localFieldCount, TextView containerNoNotification, RecyclerView recycler, SwipeRefreshLayout shiftChangesRefresher) {
        super(bindingComponent, root, localFieldCount);
        this.containerNoNotification = containerNoNotification;
        this.recycler = recycler;
        this.shiftChangesRefresher = shiftChangesRefresher;
    }
}
