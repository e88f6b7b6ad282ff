/*
 * Holds the three text views of the cart block and the item view model they show. A subclass
 * receives the inflated views through the constructor and implements setModel; getModel hands back
 * whatever model was stored last.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_block_cart: the cart summary of an order: amount, items and weight.
 */
public abstract class OrderBlockCartBinding extends ViewDataBinding {
    public final android.widget.TextView cartItemsCount;
    public final android.widget.TextView cartPrice;
    public final android.widget.TextView cartTitle;
    /**
     * Null until a subclass's setModel stores a model; getModel returns it unchanged.
     */
    protected OrderItemViewModel mModel;

    protected OrderBlockCartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cartItemsCount, android.widget.TextView cartPrice, android.widget.TextView cartTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartItemsCount = cartItemsCount;
        this.cartPrice = cartPrice;
        this.cartTitle = cartTitle;
    }

    public abstract void setModel(OrderItemViewModel model);

    public OrderItemViewModel getModel() {
        return mModel;
    }
}
