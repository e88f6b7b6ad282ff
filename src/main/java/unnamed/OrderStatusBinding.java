/*
 * Data-binding class for a layout with a LinearLayout root and six id-mapped views, held at
 * binding indices 1 to 6 and passed to the base constructor in its own parameter order. The layout
 * has no expressions, so executeBindings only clears the pending flag set by invalidateAll.
 * setVariable returns true for every id without storing anything, unlike a class that rejects
 * unknown variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderStatusBinding extends StartShiftConfirmationDialogBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    static {
        includes = null;
        // Each view id maps to the slot in the bindings array that the constructor later casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cancellationReason, 1);
        viewsWithIds.put(R.id.courierNotFound, 2);
        viewsWithIds.put(R.id.courierSpirit, 3);
        viewsWithIds.put(R.id.courierSpiritProgress, 4);
        viewsWithIds.put(R.id.create_order, 5);
        viewsWithIds.put(R.id.optionsText, 6);
    }
    public OrderStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: index 0 for the root layout plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the base constructor's parameter list, not the index order.
        // For example, index 5 is create_order and is passed first.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
