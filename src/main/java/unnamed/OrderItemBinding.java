/*
 * Data-binding class for an order card item: a root ConstraintLayout with five id-mapped views
 * handed to the superclass. It has no variables, includes or observed fields, so its bindings only
 * track through one dirty flag whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderItemBinding extends OrderCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot of the six-slot array built by mapBindings; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_label_type, 1);
        sViewsWithIds.put(R.id.address_label_icon, 2);
        sViewsWithIds.put(R.id.icon_iv, 3);
        sViewsWithIds.put(R.id.transport_iv, 4);
        sViewsWithIds.put(R.id.address_label_tv, 5);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets 1; executeBindings resets it to 0, and
     * hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = -1;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed up in the order 5, 2, 1, 4, 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                ,(android.widget.TextView) bindings[2]
                                       ,(android.widget.ImageView) bindings[1]
                                       ,(android.widget.ImageView) bindings[4]
                                       ,(android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
