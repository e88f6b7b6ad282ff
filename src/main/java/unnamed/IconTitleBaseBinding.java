/*
 * An abstract binding for one entry of the shift state popup, exposing its icon and title views to
 * subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_shift_menu: one entry of the shift state popup.
 */
public abstract class IconTitleBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    /**
     * The views arrive already found; localFieldCount goes straight to ViewDataBinding.
     */
    protected IconTitleBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
