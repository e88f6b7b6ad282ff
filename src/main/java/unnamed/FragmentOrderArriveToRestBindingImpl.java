/*
 * Binds the arrive-to-rest screen: five included blocks under a root LinearLayout, with card, item
 * and details models routed to orderCard, cartBlock and detailsBlock. The setters record which
 * model changed as one bit each and request a rebind. executeBindings takes the bits atomically,
 * forwards only the dirty, non-null models, and then runs every included binding. invalidateAll
 * sets bit 0x8, which forces all three forwards on the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_order_arrive_to_rest. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class FragmentOrderArriveToRestBindingImpl extends FragmentOrderArriveToRestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0 and the includes at 1 to 5. The parallel name, index and layout
        // arrays below must stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"order_block_status", "order_block_contact_info", "order_block_cart", "order_details_block", "order_block_controls"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {R.layout.order_block_status, R.layout.order_block_contact_info, R.layout.order_block_cart, R.layout.order_details_block, R.layout.order_block_controls});
        // Every bound view here is either the root or an include, so no id map entries are needed.
        sViewsWithIds = new SparseIntArray();
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrderArriveToRestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 must match the slot count of sIncludes, or the array indexes used by the next
        // constructor would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentOrderArriveToRestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map slots to the superclass parameters: slot 5 is the controls, 3 the cart, 4 the
        // details, 2 the contact info and 1 the status.
        super(bindingComponent, root, 0
                , (OrderBlockControlsBinding) bindings[5]
                , (OrderBlockCartBinding) bindings[3]
                , (OrderDetailsBlockBinding) bindings[4]
                , (OrderBlockContactInfoBinding) bindings[2]
                , (OrderBlockStatusBinding) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit set, in place of the -1 the field began with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 0x8 already selects every branch, so earlier variable bits are
            // dropped without loss.
            mDirtyFlags = 0x8L;
        }
        // Each include is invalidated so that it also refreshes its own views on the coming pass.
        orderTimer.invalidateAll();
        orderCard.invalidateAll();
        cartBlock.invalidateAll();
        detailsBlock.invalidateAll();
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock the setters use, then asks each include in turn;
        // the first true answer returns.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderTimer.hasPendingBindings()) {
            return true;
        }
        if (orderCard.hasPendingBindings()) {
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
        // Rejects every variable id; callers must use setOrderCardModel, setOrderItemModel or
        // setOrderDetailsModel.
        return false;
    }

    @Override
    public void setOrderCardModel(OrderCardViewModel orderCardModel) {
        this.mOrderCardModel = orderCardModel;
        synchronized (this) {
            // Bit 0x1, matched by mask 0x9 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderItemModel(OrderItemViewModel orderItemModel) {
        this.mOrderItemModel = orderItemModel;
        synchronized (this) {
            // Bit 0x2, matched by mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderDetailsModel(OrderDetailsViewModel orderDetailsModel) {
        this.mOrderDetailsModel = orderDetailsModel;
        synchronized (this) {
            // Bit 0x4, matched by mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    /**
     * An observed field of a view model changed: everything is bound again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a field change reported here changes no flags.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means no setter's bit is lost between
            // the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderCardViewModel orderCardModel = mOrderCardModel;
        OrderItemViewModel orderItemModel = mOrderItemModel;
        OrderDetailsViewModel orderDetailsModel = mOrderDetailsModel;
        android.content.Context context = getRoot().getContext();
        // Example: flags 0x1 from setOrderCardModel give 0x1 & 0x9 = 0x1, so orderCard is updated,
        // while 0x1 & 0xa and 0x1 & 0xc are 0. Flags 0x8 pass all three tests.
        if ((dirtyFlags & 0x9L) != 0 || false) {
            // A null model is skipped, leaving the block's previous model in place.
            if (orderCardModel != null) {
                orderCard.setViewModel(orderCardModel);
            }
        }
        if ((dirtyFlags & 0xaL) != 0 || false) {
            if (orderItemModel != null) {
                cartBlock.setModel(orderItemModel);
            }
        }
        if ((dirtyFlags & 0xcL) != 0 || false) {
            if (orderDetailsModel != null) {
                detailsBlock.setModel(orderDetailsModel);
            }
        }
        // Runs after the model hand-off, so each include binds the values set above in the same
        // frame.
        executeBindingsOn(orderTimer);
        executeBindingsOn(orderCard);
        executeBindingsOn(cartBlock);
        executeBindingsOn(detailsBlock);
        executeBindingsOn(buttons);
    }
}
