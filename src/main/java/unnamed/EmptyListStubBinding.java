package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout empty_list_stub (the message of an empty list).
 */
public abstract class EmptyListStubBinding extends ViewDataBinding {

    public final TextView messageEmptyListTextView;

    protected EmptyListStubBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageEmptyListTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageEmptyListTextView = messageEmptyListTextView;
    }
}
