/*
 * Declares the six included block bindings of the fragment_order_take layout and four model slots:
 * card, cart item, details and address. FragmentOrderTakeBindingImpl implements the setters. Each
 * getter returns the last value its setter stored.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout fragment_order_take: taking the order at the place: the timer, the place card, the client, the cart or the details, and the buttons.
 */
public abstract class FragmentOrderTakeBinding extends ViewDataBinding {
    public final OrderBlockClientBinding addressBlock;
    public final OrderBlockControlsBinding buttons;
    public final OrderBlockCartBinding cartBlock;
    public final OrderDetailsBlockBinding detailsBlock;
    public final OrderBlockContactInfoBinding orderCardBlock;
    public final OrderBlockStatusBinding orderTimer;
    /**
     * Card model, forwarded to orderCardBlock.
     */
    protected OrderCardViewModel mOrderCard;
    /**
     * Item model, forwarded to cartBlock.
     */
    protected OrderItemViewModel mCartItem;
    /**
     * Details model, forwarded to detailsBlock.
     */
    protected OrderDetailsViewModel mOrderDetails;
    /**
     * Address presenter, forwarded to addressBlock.
     */
    protected OrderAddressPresenter mOrderAddress;

    protected FragmentOrderTakeBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderBlockClientBinding addressBlock, OrderBlockControlsBinding buttons, OrderBlockCartBinding cartBlock, OrderDetailsBlockBinding detailsBlock, OrderBlockContactInfoBinding orderCardBlock, OrderBlockStatusBinding orderTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBlock = addressBlock;
        // Each include is registered as contained, tying it to this binding.
        setContainedBinding(this.addressBlock);
        this.buttons = buttons;
        setContainedBinding(this.buttons);
        this.cartBlock = cartBlock;
        setContainedBinding(this.cartBlock);
        this.detailsBlock = detailsBlock;
        setContainedBinding(this.detailsBlock);
        this.orderCardBlock = orderCardBlock;
        setContainedBinding(this.orderCardBlock);
        this.orderTimer = orderTimer;
        setContainedBinding(this.orderTimer);
    }

    /**
     * The Impl stores the model and sets bit 0x1.
     */
    public abstract void setOrderCard(OrderCardViewModel orderCard);

    public OrderCardViewModel getOrderCard() {
        // Null until setOrderCard is first called.
        return mOrderCard;
    }

    public abstract void setCartItem(OrderItemViewModel cartItem);

    public OrderItemViewModel getCartItem() {
        // Null until setCartItem is first called.
        return mCartItem;
    }

    public abstract void setOrderDetails(OrderDetailsViewModel orderDetails);

    public OrderDetailsViewModel getOrderDetails() {
        // Null until setOrderDetails is first called.
        return mOrderDetails;
    }

    public abstract void setOrderAddress(OrderAddressPresenter orderAddress);

    public OrderAddressPresenter getOrderAddress() {
        // Null until setOrderAddress is first called.
        return mOrderAddress;
    }
}
