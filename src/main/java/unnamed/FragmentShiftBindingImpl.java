/*
 * Binds the shift layout, which has no variables but includes two layouts whose child bindings it
 * keeps in step. The constructor registers both children as contained bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each forwarded to both children, and
 * executeBindings runs their pending bindings. A change reported by a child arrives through
 * onFieldChange, which sets that child's bit in mDirtyFlags; bit 0x4 marks a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_shift.
 */
public class FragmentShiftBindingImpl extends FragmentShiftBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the mapBindings count. setIncludes at index 1 places the two
        // included layouts inside the view at slot 1, shiftsContainer, with their child bindings
        // stored in slots 11 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"empty_list_stub", "view_back_end_error"},
            new int[] {11, 2},
            new int[] {R.layout.empty_list_stub, R.layout.view_back_end_error});
        // Plain views take slots 3 to 10; slot 0 is the root and slot 1 the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_background, 3);
        sViewsWithIds.put(R.id.btn_save_changes, 4);
        sViewsWithIds.put(R.id.list_shifts, 5);
        sViewsWithIds.put(R.id.progress_loading_shifts, 6);
        sViewsWithIds.put(R.id.progress_saving, 7);
        sViewsWithIds.put(R.id.refresh_shifts, 8);
        sViewsWithIds.put(R.id.save_changes_container, 9);
        sViewsWithIds.put(R.id.shift_calendar, 10);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentShiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is backEndError and field 1 is shiftsListStub, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ViewBackEndErrorBinding) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ProgressBar) bindings[6]
            , (ProgressBar) bindings[7]
            , (SwipeRefreshLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (FrameLayout) bindings[1]
            , (EmptyListStubBinding) bindings[11]
            );
        // Makes this binding the container of each child, so the children's work runs as part of
        // this binding's passes.
        setContainedBinding(this.backEndError);
        setContainedBinding(this.shiftsListStub);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container is mapped without an id, so its tag is cleared once it has been mapped.
        this.shiftsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit, replacing any pending child bits.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the children as well makes a full rebind also refresh the included layouts.
        backEndError.invalidateAll();
        shiftsListStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (backEndError.hasPendingBindings()) {
            return true;
        }
        if (shiftsListStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both children observe with the same owner as the parent.
        backEndError.setLifecycleOwner(lifecycleOwner);
        shiftsListStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids other than 0 and 1 return false, meaning no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackEndError((ViewBackEndErrorBinding) object, fieldId);
            case 1 :
                return onChangeShiftsListStub((EmptyListStubBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackEndError(ViewBackEndErrorBinding BackEndError, int fieldId) {
        // Only fieldId 0 sets the error child's bit 0x1; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShiftsListStub(EmptyListStubBinding ShiftsListStub, int fieldId) {
        // Same rule for the stub child, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // dirtyFlags is read and cleared here but not tested further.
            mDirtyFlags = 0;
        }
        // Each pass runs both children's pending bindings whatever bits were set, the error view
        // first and then the stub.
        executeBindingsOn(backEndError);
        executeBindingsOn(shiftsListStub);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backEndError
        flag 1 (0x2L): shiftsListStub
        flag 2 (0x4L): null
    flag mapping end*/
}
