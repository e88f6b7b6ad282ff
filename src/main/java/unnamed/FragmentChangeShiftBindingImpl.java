/*
 * Binds fragment_change_shift to ScreenBinding by taking six views out of the inflated tree once:
 * the toolbar, foreground view, save button, saving progress, shifts list and spiral layout. No
 * variables or expressions are declared, so the rest only keeps one dirty bit. invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and setVariable rejects every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.mimezo.courier.R;

/**
 * Binds the layout fragment_change_shift.
 */
public class FragmentChangeShiftBindingImpl extends ScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_shift_toolbar, 1);
        sViewsWithIds.put(R.id.foreground_view, 2);
        sViewsWithIds.put(R.id.save_button, 3);
        sViewsWithIds.put(R.id.saving_shifts_progress, 4);
        sViewsWithIds.put(R.id.shifts_recycler, 5);
        // Slots 1 to 6 follow this table, and the casts in the private constructor must use the
        // same numbers. Slot 0 is the LinearLayout root, hence the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.spiral_layout, 6);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangeShiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChangeShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing here is watched, which is why
        // onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending bindings for the next frame instead of running them
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so any id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the same lock keeps a concurrent invalidateAll
            // from being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
