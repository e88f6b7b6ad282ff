/*
 * Data-binding class for an order details screen made of five included sub-layouts inside a scroll
 * view. The three model setters and the change callbacks of the included bindings each set bits in
 * one dirtyFlags word under this object's lock. executeBindings takes and clears that word, passes
 * each changed model to its included binding, then runs all five included bindings. invalidateAll
 * sets the full-bind bit and invalidates every included binding, so the constructor's call forces
 * one complete first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.R;

public class OrderDetailsBinding6 extends CheckoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the two linear layouts, 2 to 6 the included layouts and 7 the
        // scroll view, matching the casts in the three-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The controls block is included inside slot 0 and stored at slot 6.
        sIncludes.setIncludes(0, new String[] {"order_block_controls"}, new int[] {6}, new int[] {2131558601});
        // The status, client, contact-info and cart blocks are included inside slot 1 and stored
        // at slots 2 to 5, in that order.
        sIncludes.setIncludes(1, new String[] {"order_block_status", "order_block_client", "order_block_contact_info", "order_block_cart"}, new int[] {2, 3, 4, 5}, new int[] {2131558603, 2131558599, 2131558600, 2131558597});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
    }

    // views for binding
    public final LinearLayout statusLayout;
    public final LinearLayout contentLayout;
    /**
     * Bits 0x1 to 0x10 mark changes reported by included bindings, 0x20 to 0x80 the three model
     * setters and 0x100 a full invalidate; -1 keeps every bit set until the constructor runs
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public OrderDetailsBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderDetailsBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five included-binding cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (OrderBlockClientBinding) bindings[3]
            , (OrderBlockContactInfoBinding) bindings[4]
            , (OrderBlockControlsBinding) bindings[6]
            , (OrderBlockCartBinding) bindings[5]            , (NestedScrollView) bindings[7]
            , (OrderBlockStatusBinding) bindings[2]
            );
        this.statusLayout = (LinearLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // rebind dirty targets
        invalidateAll();
    }

    @Override
    public void setProfileModel(OrderItemViewModel ProfileModel) {
        this.profileModel = ProfileModel;
        synchronized(this) {
            // Bit 0x20 is tested through mask 0x120, so executeBindings passes the new model to
            // includeFooter; property id 10 is then notified and a rebind requested.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCartModel(OrderCardViewModel CartModel) {
        this.cartModel = CartModel;
        synchronized(this) {
            // Bit 0x40 is tested through mask 0x140 and routes the cart model to includeDetails.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOrderModel(OrderAddressPresenter OrderModel) {
        this.orderModel = OrderModel;
        synchronized(this) {
            // Bit 0x80 is tested through mask 0x180 and routes the order model to includeHeader.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each map to one included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBlockControls((OrderBlockControlsBinding) object, fieldId);
            case 1 :
                return onChangeBlockStatus((OrderBlockStatusBinding) object, fieldId);
            case 2 :
                return onChangeBlockClient((OrderBlockClientBinding) object, fieldId);
            case 3 :
                return onChangeBlockContactInfo((OrderBlockContactInfoBinding) object, fieldId);
            case 4 :
                return onChangeBlockDetails((FooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler returns true only for fieldId 0 and then sets its own bit, 0x1 to
     * 0x10. Those bits are not tested in executeBindings, but they keep hasPendingBindings true
     * until the next pass clears the word.
     */
    public final boolean onChangeBlockControls(OrderBlockControlsBinding BlockControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockStatus(OrderBlockStatusBinding BlockStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockClient(OrderBlockClientBinding BlockClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockContactInfo(OrderBlockContactInfoBinding BlockContactInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockDetails(FooterBinding BlockDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call made during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Models are read into locals once, so one pass works with a single consistent set.
        OrderItemViewModel profileModel = this.profileModel;
        OrderCardViewModel cartModel = this.cartModel;
        OrderAddressPresenter orderModel = this.orderModel;

        // Example: after invalidateAll the word is 0x100, so masks 0x180, 0x140 and 0x120 all
        // match and every included binding gets its model. After only setCartModel the word is
        // 0x40, so only includeDetails is updated.
        if ((dirtyFlags & 0x180L) != 0) {
            includeHeader.setViewModel(orderModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            includeDetails.setViewModel(cartModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            includeFooter.setModel(profileModel);
        }
        // All five included bindings are executed after the models are passed in, so a model set
        // above is applied in the same pass.
        ViewDataBinding.executeBindingsOn(includeToolbar);
        ViewDataBinding.executeBindingsOn(includeHeader);
        ViewDataBinding.executeBindingsOn(includeDetails);
        ViewDataBinding.executeBindingsOn(includeFooter);
        ViewDataBinding.executeBindingsOn(includeSummary);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported when this word is nonzero or when any of the five included
        // bindings has pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeDetails.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces earlier bits with the single bit 0x100, which all
            // three model masks include.
            dirtyFlags = 0x100L;
        }
        // Each included binding is invalidated too, so a full rebind also refreshes their own
        // views.
        includeToolbar.invalidateAll();
        includeHeader.invalidateAll();
        includeDetails.invalidateAll();
        includeFooter.invalidateAll();
        includeSummary.invalidateAll();
        requestRebind();
    }
}
