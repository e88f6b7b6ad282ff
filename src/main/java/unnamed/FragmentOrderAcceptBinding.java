/*
 * Abstract binding for fragment_order_accept that holds five included block bindings (controls,
 * cart, details, contact card, timer) and the three view models the layout uses. Each block is
 * registered as contained when it is stored, so a rebind a block requests goes through this
 * binding. The setters are abstract so the concrete binding can mark its dirty bits. Each getter
 * returns the last value stored.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout fragment_order_accept: an order step at the place: the timer, the place card, the cart or the details, and the buttons.
 */
public abstract class FragmentOrderAcceptBinding extends ViewDataBinding {
    public final OrderBlockControlsBinding buttons;
    public final OrderBlockCartBinding cartBlock;
    public final OrderDetailsBlockBinding detailsBlock;
    public final OrderBlockContactInfoBinding orderCard;
    public final OrderBlockStatusBinding orderTimer;
    /**
     * These three start null and hold only what the setters store; the getters return them
     * unchanged.
     */
    protected OrderCardViewModel mOrderCardModel;
    protected OrderItemViewModel mOrderItemModel;
    protected OrderDetailsViewModel mOrderDetailsModel;

    protected FragmentOrderAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderBlockControlsBinding buttons, OrderBlockCartBinding cartBlock, OrderDetailsBlockBinding detailsBlock, OrderBlockContactInfoBinding orderCard, OrderBlockStatusBinding orderTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        // Registering each block right after storing it makes the block's rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.buttons);
        this.cartBlock = cartBlock;
        setContainedBinding(this.cartBlock);
        this.detailsBlock = detailsBlock;
        setContainedBinding(this.detailsBlock);
        this.orderCard = orderCard;
        setContainedBinding(this.orderCard);
        this.orderTimer = orderTimer;
        setContainedBinding(this.orderTimer);
    }

    public abstract void setOrderCardModel(OrderCardViewModel orderCardModel);

    public OrderCardViewModel getOrderCardModel() {
        return mOrderCardModel;
    }

    public abstract void setOrderItemModel(OrderItemViewModel orderItemModel);

    public OrderItemViewModel getOrderItemModel() {
        return mOrderItemModel;
    }

    public abstract void setOrderDetailsModel(OrderDetailsViewModel orderDetailsModel);

    public OrderDetailsViewModel getOrderDetailsModel() {
        return mOrderDetailsModel;
    }
}
