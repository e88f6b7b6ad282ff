/*
 * Base for the binding of a layout that holds one RecyclerView: it passes the binding component,
 * root and local field count up and keeps the list view a subclass hands in.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_for_picking: the list of items to pick.
 */
public abstract class ListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
