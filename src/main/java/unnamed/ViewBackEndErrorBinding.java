package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout view_back_end_error (the server error stub; nothing in it is read).
 */
public abstract class ViewBackEndErrorBinding extends ViewDataBinding {

    protected ViewBackEndErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
