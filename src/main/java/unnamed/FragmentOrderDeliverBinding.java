/*
 * Declares the bindings of the fragment_order_deliver layout: status, client, cart, details and
 * control blocks, plus the address, cart and details model slots. FragmentOrderDeliverBindingImpl
 * implements the setters. Each getter returns the last value stored by its setter.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout fragment_order_deliver: delivering and giving the order: the timer, the client, the cart or the details, and the buttons.
 */
public abstract class FragmentOrderDeliverBinding extends ViewDataBinding {
    public final OrderBlockClientBinding addressBlock;
    public final OrderBlockControlsBinding buttons;
    public final OrderBlockCartBinding cartBlock;
    public final OrderDetailsBlockBinding detailsBlock;
    public final OrderBlockStatusBinding orderTimer;
    /**
     * Address presenter, handed to addressBlock when it is not null.
     */
    protected OrderAddressPresenter mAddress;
    /**
     * Item model for cartBlock.
     */
    protected OrderItemViewModel mCart;
    /**
     * Details model for detailsBlock.
     */
    protected OrderDetailsViewModel mDetails;

    protected FragmentOrderDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderBlockClientBinding addressBlock, OrderBlockControlsBinding buttons, OrderBlockCartBinding cartBlock, OrderDetailsBlockBinding detailsBlock, OrderBlockStatusBinding orderTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBlock = addressBlock;
        // Each include is registered as a contained binding of this one, tying it to this binding.
        setContainedBinding(this.addressBlock);
        this.buttons = buttons;
        setContainedBinding(this.buttons);
        this.cartBlock = cartBlock;
        setContainedBinding(this.cartBlock);
        this.detailsBlock = detailsBlock;
        setContainedBinding(this.detailsBlock);
        this.orderTimer = orderTimer;
        setContainedBinding(this.orderTimer);
    }

    /**
     * The Impl stores the presenter and sets dirty bit 0x1.
     */
    public abstract void setAddress(OrderAddressPresenter address);

    public OrderAddressPresenter getAddress() {
        // Null until setAddress is called.
        return mAddress;
    }

    public abstract void setCart(OrderItemViewModel cart);

    public OrderItemViewModel getCart() {
        // Null until setCart is called.
        return mCart;
    }

    public abstract void setDetails(OrderDetailsViewModel details);

    public OrderDetailsViewModel getDetails() {
        // Null until setDetails is called.
        return mDetails;
    }
}
