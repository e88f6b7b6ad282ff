package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_clarify: the list of items waiting for the client.
 */
public abstract class ClarifyBinding extends ViewDataBinding {
    public final RecyclerView itemList;

    public ClarifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }
}
