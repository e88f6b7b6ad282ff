/*
 * Binds fragment_hand_over: four included blocks (status, contact info, cart, controls) fill slots
 * 1 to 4, and three plain views fill slots 5 to 7. Setting a view model stores it, sets its dirty
 * bit and schedules a rebind. executeBindings then hands the order item to the cart block and the
 * edit button, and the order card to the contact block. Finally it flushes each block's own
 * pending bindings. invalidateAll and hasPendingBindings fan out to all four blocks so they rebind
 * and report work together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_hand_over. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class FragmentHandOverBindingImpl extends FragmentHandOverBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the LinearLayout root, contains all four includes. Each name's binding goes to
        // the slot at the same position in the second array; for example, order_block_cart goes to
        // slot 3.
        sIncludes.setIncludes(0,
                new String[] {"order_block_status", "order_block_contact_info", "order_block_cart", "order_block_controls"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.order_block_status, R.layout.order_block_contact_info, R.layout.order_block_cart, R.layout.order_block_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rack_list, 5);
        sViewsWithIds.put(R.id.divider_common_racks, 6);
        sViewsWithIds.put(R.id.button_edit_pack, 7);
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentHandOverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8: the root, four includes and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentHandOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to match the base constructor: the edit button from slot 7 comes
        // first and the status block from slot 1 comes last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (OrderBlockCartBinding) bindings[3]
                , (OrderBlockControlsBinding) bindings[4]
                , (View) bindings[6]
                , (OrderBlockContactInfoBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (OrderBlockStatusBinding) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above both variable bits. It matches both masks in executeBindings,
            // so both models are passed on in the next pass.
            mDirtyFlags = 0x4L;
        }
        statusBlock.invalidateAll();
        orderCardBlock.invalidateAll();
        cartBlock.invalidateAll();
        controlsBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBlock.hasPendingBindings()) {
            return true;
        }
        if (orderCardBlock.hasPendingBindings()) {
            return true;
        }
        if (cartBlock.hasPendingBindings()) {
            return true;
        }
        if (controlsBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setOrderItem(OrderItemViewModel orderItem) {
        this.mOrderItem = orderItem;
        synchronized (this) {
            // Or-ing keeps a bit already set by the other setter. Setting both models before the
            // next frame gives 0x3, and both are bound in one pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderCard(OrderCardViewModel orderCard) {
        this.mOrderCard = orderCard;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * An observed field of a view model changed: everything is bound again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change reported here marks this binding dirty.
        // Rebinds come only from the setters and invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel orderItem = mOrderItem;
        OrderCardViewModel orderCard = mOrderCard;
        android.content.Context context = getRoot().getContext();
        // Mask 0x5 is the order-item bit plus the full-rebind bit. After only setOrderCard the
        // flags are 0x2, so 0x2 & 0x5 is 0 and the cart block is left as it was.
        if ((dirtyFlags & 0x5L) != 0 || false) {
            // With a null order item nothing is passed on, so the cart block and the edit button
            // keep their previous model and listener.
            if (orderItem != null) {
                cartBlock.setModel(orderItem);
                // The method reference is tied to this orderItem instance. A later setOrderItem
                // replaces the listener on the next pass.
                buttonEditPack.setOnClickListener(orderItem::onViewClicked);
            }
        }
        // Mask 0x6 is the order-card bit plus the full-rebind bit. For example, flags 0x2 give
        // 0x2, so the contact block gets the card.
        if ((dirtyFlags & 0x6L) != 0 || false) {
            if (orderCard != null) {
                orderCardBlock.setViewModel(orderCard);
            }
        }
        // Runs each block's pending bindings now, after the models above were handed down, so the
        // blocks show the new models in this same pass.
        executeBindingsOn(statusBlock);
        executeBindingsOn(orderCardBlock);
        executeBindingsOn(cartBlock);
        executeBindingsOn(controlsBlock);
    }
}
