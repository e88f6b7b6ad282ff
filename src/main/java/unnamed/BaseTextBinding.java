package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a layout that is a single text view (view_title).
 */
public abstract class BaseTextBinding extends ViewDataBinding {

    public final TextView textView;

    public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
