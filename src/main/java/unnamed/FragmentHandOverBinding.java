/*
 * Abstract binding for fragment_hand_over. It holds three plain views, four included block
 * bindings, and the two view models the layout uses. The concrete binding passes all seven objects
 * into the constructor. The setters are abstract so that subclass can mark its dirty bits, and the
 * getters return whatever was last stored.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout fragment_hand_over: packing and handing an order over: the timer, the courier card, the cart, the racks and the buttons.
 */
public abstract class FragmentHandOverBinding extends ViewDataBinding {
    public final android.widget.TextView buttonEditPack;
    public final OrderBlockCartBinding cartBlock;
    public final OrderBlockControlsBinding controlsBlock;
    public final View dividerCommonRacks;
    public final OrderBlockContactInfoBinding orderCardBlock;
    public final androidx.recyclerview.widget.RecyclerView rackList;
    public final OrderBlockStatusBinding statusBlock;
    /**
     * Null until setOrderItem is called. The concrete binding binds the cart block and the edit
     * button only when this is non-null.
     */
    protected OrderItemViewModel mOrderItem;
    protected OrderCardViewModel mOrderCard;

    protected FragmentHandOverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buttonEditPack, OrderBlockCartBinding cartBlock, OrderBlockControlsBinding controlsBlock, View dividerCommonRacks, OrderBlockContactInfoBinding orderCardBlock, androidx.recyclerview.widget.RecyclerView rackList, OrderBlockStatusBinding statusBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEditPack = buttonEditPack;
        this.cartBlock = cartBlock;
        // Each included block is registered as contained right after it is stored, so its rebind
        // requests go through this binding. The TextView, divider and RecyclerView are plain views
        // and are not registered.
        setContainedBinding(this.cartBlock);
        this.controlsBlock = controlsBlock;
        setContainedBinding(this.controlsBlock);
        this.dividerCommonRacks = dividerCommonRacks;
        this.orderCardBlock = orderCardBlock;
        setContainedBinding(this.orderCardBlock);
        this.rackList = rackList;
        this.statusBlock = statusBlock;
        setContainedBinding(this.statusBlock);
    }

    public abstract void setOrderItem(OrderItemViewModel orderItem);

    public OrderItemViewModel getOrderItem() {
        return mOrderItem;
    }

    public abstract void setOrderCard(OrderCardViewModel orderCard);

    public OrderCardViewModel getOrderCard() {
        return mOrderCard;
    }
}
