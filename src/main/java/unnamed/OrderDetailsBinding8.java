/*
 * Data-binding class for an order screen built from five included layout bindings inside a scroll
 * view. Three model variables are stored and flagged in mDirtyFlags, and executeBindings forwards
 * each changed one to an included binding, then runs every included binding's pending work.
 * Invalidation and the pending check also cascade into the five children, so the whole tree
 * rebinds together. Bits 0x1 to 0x10 track changes reported by the children, 0x20 to 0x80 the
 * three variables, and 0x100 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.R;
import androidx.databinding.DataBindingComponent;

public class OrderDetailsBinding8 extends FragmentOrderGiveBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout at binding slot 6; slot 1 includes four layouts at
        // slots 2 to 5, each paired with its layout resource id.
        sIncludes.setIncludes(0,
                new String[]{"order_block_controls"},
                new int[]{6},
                new int[]{2131558601});
        sIncludes.setIncludes(1,
                new String[]{"order_block_status", "order_block_client", "order_block_cart", "order_details_block"},
                new int[]{2, 3, 4, 5},
                new int[]{2131558603, 2131558599, 2131558597, 2131558606});
        sViewsWithIds = new SparseIntArray();
        // The scroll view is found by id and takes slot 7, for eight slots in all.
        sViewsWithIds.put(R.id.scrollView, 7);
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces the value with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;

    public OrderDetailsBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderDetailsBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five local field ids, 0 to 4, handled in onFieldChange.
        super(bindingComponent, root, 5
                , (OrderBlockCartBinding) bindings[4]
                , (OrderBlockClientBinding) bindings[3]
                , (OrderBlockControlsBinding) bindings[6]
                , (OrderDetailsBlockBinding) bindings[5]
                , (NestedScrollView) bindings[7]
                , (OrderBlockStatusBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which passes all three variable tests in
                // executeBindings; each child binding is invalidated too.
                mDirtyFlags = 0x100L;
        }
        status.invalidateAll();
        cart.invalidateAll();
        client.invalidateAll();
        details.invalidateAll();
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in any child counts as pending here, checked in the order status, cart,
        // client, details, controls.
        if (status.hasPendingBindings()) {
            return true;
        }
        if (cart.hasPendingBindings()) {
            return true;
        }
        if (client.hasPendingBindings()) {
            return true;
        }
        if (details.hasPendingBindings()) {
            return true;
        }
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its child binding: 0 cart, 1 details, 2 status, 3 controls,
        // 4 client; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCart((OrderBlockCartBinding) object, fieldId);
            case 1 :
                return onChangeDetails((OrderDetailsBlockBinding) object, fieldId);
            case 2 :
                return onChangeStatus((OrderBlockStatusBinding) object, fieldId);
            case 3 :
                return onChangeControls((OrderBlockControlsBinding) object, fieldId);
            case 4 :
                return onChangeClient((OrderBlockClientBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the included binding changed
    public final boolean onChangeCart(OrderBlockCartBinding Cart, int fieldId) {
        // Only fieldId 0 sets the cart bit 0x1; any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeCart; the details, status, controls and client handlers use bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeDetails(OrderDetailsBlockBinding Details, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(OrderBlockStatusBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControls(OrderBlockControlsBinding Controls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClient(OrderBlockClientBinding Client, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change flagged while binding
        // runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel viewModel = mViewModel;
        OrderDetailsViewModel clientModel = mClientModel;
        OrderAddressPresenter cartModel = mCartModel;

        // 0x140 is the full-invalidation bit 0x100 plus the clientModel bit 0x40, so details
        // receives clientModel after setClientModel or invalidateAll.
        if ((dirtyFlags & 0x140L) != 0) {
                this.details.setModel(clientModel);
        }
        // 0x180 adds the cartModel bit 0x80, and client receives cartModel.
        if ((dirtyFlags & 0x180L) != 0) {
                this.client.setViewModel(cartModel);
        }
        // 0x120 adds the viewModel bit 0x20, and cart receives viewModel; the child-change bits
        // 0x1 to 0x10 trigger none of these blocks.
        if ((dirtyFlags & 0x120L) != 0) {
                this.cart.setModel(viewModel);
        }
        // Every child then runs its own pending bindings, whether or not any flag was set here.
        ViewDataBinding.executeBindingsOn(this.status);
        ViewDataBinding.executeBindingsOn(this.cart);
        ViewDataBinding.executeBindingsOn(this.client);
        ViewDataBinding.executeBindingsOn(this.details);
        ViewDataBinding.executeBindingsOn(this.controls);
    }
    /**
     * Sets the variable viewModel
     *
     */
    @Override
    public void setViewModel(OrderItemViewModel viewModel) {
        // Stores the variable and sets 0x20 so the next executeBindings hands it to cart, then
        // notifies observers with its id and schedules a rebind.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets the variable clientModel
     *
     */
    @Override
    public void setClientModel(OrderDetailsViewModel clientModel) {
        // Same steps with bit 0x40; the value goes to details.
        this.mClientModel = clientModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets the variable cartModel
     *
     */
    @Override
    public void setCartModel(OrderAddressPresenter cartModel) {
        // Same steps with bit 0x80; the value goes to client.
        this.mCartModel = cartModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
