/*
 * Binds the take screen: six included blocks under a root LinearLayout, with four values routed to
 * the card, cart, details and client blocks. Each setter stores its value and sets one of the bits
 * 0x1, 0x2, 0x4 or 0x8 under the object's lock, then requests a rebind. executeBindings takes and
 * clears the bits, forwards each dirty, non-null value, and then runs all six included bindings.
 * invalidateAll uses bit 0x10, which every branch mask contains.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_order_take. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class FragmentOrderTakeBindingImpl extends FragmentOrderTakeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, then status 1, contact info 2, client 3, cart 4, details 5,
        // controls 6. The three arrays below must keep this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"order_block_status", "order_block_contact_info", "order_block_client", "order_block_cart", "order_details_block", "order_block_controls"},
                new int[] {1, 2, 3, 4, 5, 6},
                new int[] {R.layout.order_block_status, R.layout.order_block_contact_info, R.layout.order_block_client, R.layout.order_block_cart, R.layout.order_details_block, R.layout.order_block_controls});
        // All bound views besides the root come from includes, so no id entries are added.
        sViewsWithIds = new SparseIntArray();
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrderTakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 must match the slot count in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentOrderTakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter mapping: client 3, controls 6, cart 4, details 5, contact info 2,
        // status 1.
        super(bindingComponent, root, 0
                , (OrderBlockClientBinding) bindings[3]
                , (OrderBlockControlsBinding) bindings[6]
                , (OrderBlockCartBinding) bindings[4]
                , (OrderDetailsBlockBinding) bindings[5]
                , (OrderBlockContactInfoBinding) bindings[2]
                , (OrderBlockStatusBinding) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag consumed by mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves from the all-ones start value to just 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With four variables at 0x1 to 0x8, the invalidate bit is 0x10. It is assigned
            // because it alone passes every mask.
            mDirtyFlags = 0x10L;
        }
        // The six includes are invalidated in layout order so that their own views rebind as well.
        orderTimer.invalidateAll();
        orderCardBlock.invalidateAll();
        addressBlock.invalidateAll();
        cartBlock.invalidateAll();
        detailsBlock.invalidateAll();
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first, under the lock; then each include, stopping at the first one with
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderTimer.hasPendingBindings()) {
            return true;
        }
        if (orderCardBlock.hasPendingBindings()) {
            return true;
        }
        if (addressBlock.hasPendingBindings()) {
            return true;
        }
        if (cartBlock.hasPendingBindings()) {
            return true;
        }
        if (detailsBlock.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for all ids; values come only through the four typed setters.
        return false;
    }

    @Override
    public void setOrderCard(OrderCardViewModel orderCard) {
        this.mOrderCard = orderCard;
        synchronized (this) {
            // Bit 0x1, tested by mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCartItem(OrderItemViewModel cartItem) {
        this.mCartItem = cartItem;
        synchronized (this) {
            // Bit 0x2, tested by mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderDetails(OrderDetailsViewModel orderDetails) {
        this.mOrderDetails = orderDetails;
        synchronized (this) {
            // Bit 0x4, tested by mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderAddress(OrderAddressPresenter orderAddress) {
        this.mOrderAddress = orderAddress;
        synchronized (this) {
            // Bit 0x8, tested by mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    /**
     * An observed field of a view model changed: everything is bound again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for all fields, so no bit is set from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the reset share one lock hold, so a bit that arrives mid-pass carries
            // over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderCardViewModel orderCard = mOrderCard;
        OrderItemViewModel cartItem = mCartItem;
        OrderDetailsViewModel orderDetails = mOrderDetails;
        OrderAddressPresenter orderAddress = mOrderAddress;
        android.content.Context context = getRoot().getContext();
        // Each mask is one variable bit plus 0x10. Example: after setOrderDetails and
        // setOrderAddress the flags are 0xc; 0xc & 0x11 and 0xc & 0x12 are 0, while 0xc & 0x14 =
        // 0x4 and 0xc & 0x18 = 0x8, so only the details and address branches run.
        if ((dirtyFlags & 0x11L) != 0 || false) {
            // A null value is skipped and the block keeps its previous model.
            if (orderCard != null) {
                orderCardBlock.setViewModel(orderCard);
            }
        }
        if ((dirtyFlags & 0x12L) != 0 || false) {
            if (cartItem != null) {
                cartBlock.setModel(cartItem);
            }
        }
        if ((dirtyFlags & 0x14L) != 0 || false) {
            if (orderDetails != null) {
                detailsBlock.setModel(orderDetails);
            }
        }
        if ((dirtyFlags & 0x18L) != 0 || false) {
            if (orderAddress != null) {
                addressBlock.setViewModel(orderAddress);
            }
        }
        // Included bindings run after receiving their models, so this pass shows the new values.
        executeBindingsOn(orderTimer);
        executeBindingsOn(orderCardBlock);
        executeBindingsOn(addressBlock);
        executeBindingsOn(cartBlock);
        executeBindingsOn(detailsBlock);
        executeBindingsOn(buttons);
    }
}
