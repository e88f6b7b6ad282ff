/*
 * Data-binding class for an order details layout whose root RelativeLayout includes the picker
 * bottom-controls layout, plus three text views and a recycler view. It observes the included
 * binding as local field 0. A change there sets dirty bit 0x1, while invalidateAll sets bit 0x2
 * and also invalidates the include. executeBindings clears the flags and then runs the included
 * binding's pending work. Bindings count as pending while either this binding or the include has
 * work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderDetailsBinding4 extends OrderBatchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, which includes the picker bottom-controls layout into
        // slot 1; slots 2 to 5 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"picker_bottom_controls"}, new int[]{1}, new int[]{R.layout.picker_bottom_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362359, 2);
        sViewsWithIds.put(2131362358, 3);
        sViewsWithIds.put(2131362354, 4);
        sViewsWithIds.put(2131362356, 5);
    }
    
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    public OrderDetailsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included controls; the slots are
        // passed up in the order 1, 4, 5, 3, 2.
        super(bindingComponent, root, 1,
                (BottomControlsState) bindings[1]
                ,(android.widget.TextView) bindings[4]
                                            ,(androidx.recyclerview.widget.RecyclerView) bindings[5]
                                            ,(android.widget.TextView) bindings[3]
                                            ,(android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include keeps its own dirty state, so it is executed explicitly after this binding
        // clears its flags.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report pending bindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickerControls((BottomControlsState) variable, variableId);
        }
        return false;
    }

    public final boolean onChangePickerControls(BottomControlsState PickerControls, int fieldId) {
        // Only field id 0 marks bit 0x1 dirty; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
