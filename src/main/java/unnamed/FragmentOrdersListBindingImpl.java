/*
 * Sets up the orders-list screen from one mapBindings pass that fills nine slots: the root, two
 * includes and six views found by id. It declares no model variables, so its dirty flags hold only
 * the invalidate bit 0x1. A binding pass clears that bit and runs the two included bindings.
 * hasPendingBindings reports work while that bit is set or either include has pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_orders_list. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class FragmentOrdersListBindingImpl extends FragmentOrdersListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, includes 1 and 2, and id-mapped views 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"view_back_end_error", "empty_list_stub"},
                new int[] {1, 2},
                new int[] {R.layout.view_back_end_error, R.layout.empty_list_stub});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads: container 3, time range 4, unplanned
        // text 5, divider 6, refresh layout 7, list 8.
        sViewsWithIds.put(R.id.shift_container, 3);
        sViewsWithIds.put(R.id.text_shift_time_range, 4);
        sViewsWithIds.put(R.id.text_unplanned_shift, 5);
        sViewsWithIds.put(R.id.divider_shift, 6);
        sViewsWithIds.put(R.id.swipe_to_refresh, 7);
        sViewsWithIds.put(R.id.order_list, 8);
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrdersListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 must cover the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentOrdersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter mapping: error 1, divider 6, list 8, stub 2, container 3, refresh
        // layout 7, time range 4, unplanned text 5.
        super(bindingComponent, root, 0
                , (ViewBackEndErrorBinding) bindings[1]
                , (View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (EmptyListStubBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag read by mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        // Invalidating both includes makes them refresh their own views as well.
        backEndError.invalidateAll();
        ordersListStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bit first under the lock, then each include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backEndError.hasPendingBindings()) {
            return true;
        }
        if (ordersListStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    /**
     * An observed field of a view model changed: everything is bound again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing is marked dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Only clears the flag; no view of this binding is set from it. The pass then executes
            // the two includes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(backEndError);
        executeBindingsOn(ordersListStub);
    }
}
