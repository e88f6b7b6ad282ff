/*
 * Abstract data-binding class for a row made of a check box, a title, a subtitle and a container
 * layout; the constructor passes the binding component, root view and local field count to
 * ViewDataBinding and keeps the four view references.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView titleView;

    public final TextView subtitleView;

    public final LinearLayout container;

    public CartItemModel mViewModelHolder;

    public CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CheckBox checkBox, TextView titleView, TextView subtitleView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }

}
