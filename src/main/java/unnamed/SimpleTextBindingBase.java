/*
 * Exposes the title TextView of a one-line row so the row's code can set the text directly; the
 * data-binding base keeps the root view and binding component.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a one-line list row (li_simple_text): its title text.
 */
public abstract class SimpleTextBindingBase extends ViewDataBinding {
    public final TextView titlePageTextview;

    public SimpleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titlePageTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlePageTextview = titlePageTextview;
    }
}
