/*
 * Abstract data-binding holder for a layout whose only exposed view is a RecyclerView. The
 * constructor hands the binding bookkeeping to ViewDataBinding and stores the list view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    public RecyclerViewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recycler = recycler;
    }
}
