/*
 * Abstract data-binding base for a card layout, holding name and price text views and an icon
 * image view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderCardBinding extends ViewDataBinding {

    public OrderCardBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView priceView, ImageView adapter, ImageView map, TextView mapTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
        // iconView is filled from the constructor parameter named adapter.
        this.iconView = adapter;
    }

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView priceView;

}
