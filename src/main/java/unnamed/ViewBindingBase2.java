/*
 * Data-binding base that exposes one TextView from the bound layout and passes the binding
 * component, root view and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {

    // views
    public final TextView textView;

    public ViewBindingBase2(Object bindingComponent, View root, int localFieldCount,  TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
