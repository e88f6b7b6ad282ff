/*
 * Keeps the three views of its layout for callers, all typed as TextView, the guideline included,
 * and passes the framework arguments unchanged to ViewDataBinding; a subclass supplies the actual
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the balance history's header (list_balance_header): the guideline, icon and title
 * views.
 */
public abstract class ConfirmBindingBase extends ViewDataBinding {
    public final TextView guideline;
    public final TextView iconView;
    public final TextView textViewTitle;

    public ConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView guideline, TextView iconView, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconView = iconView;
        this.textViewTitle = textViewTitle;
    }
}
