/*
 * Connects order_block_cart's views to an OrderItemViewModel. The constructor takes the inflated
 * views by slot index, tags the root and marks everything dirty. setModel sets bit 0x1 and
 * requests a rebind. executeBindings then clears the flags under the lock and copies title, count,
 * price, price visibility and a click handler from the model onto the views. No observable fields
 * are registered, so the views change only when a model is set or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout order_block_cart. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class OrderBlockCartBindingImpl extends OrderBlockCartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_cart_title, 1);
        sViewsWithIds.put(R.id.order_cart_items_count, 2);
        sViewsWithIds.put(R.id.order_cart_price, 3);
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrderBlockCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderBlockCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Slots 2, 3 and 1 become cartItemsCount,
        // cartPrice and cartTitle, in the order the base constructor takes them.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone and replaces any earlier flags, including the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setModel(OrderItemViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * An observed field of a view model changed: everything is bound again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 there are no observed fields to report on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a bit that setModel sets on
            // another thread after this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel model = mModel;
        android.content.Context context = getRoot().getContext();
        // 0x3 covers the model bit and the invalidate bit, so either one rebinds every view. With
        // a null model nothing is written and the views keep their current content.
        if ((dirtyFlags & 0x3L) != 0 || false) {
            if (model != null) {
                cartTitle.setText(model.getTitle());
                cartItemsCount.setText(model.getItemsCount());
                cartPrice.setText(model.getPriceText());
                cartPrice.setVisibility(model.getPriceVisibility());
                mboundView0.setOnClickListener(model::onViewClicked);
            }
        }
    }
}
