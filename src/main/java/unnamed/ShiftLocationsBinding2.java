/*
 * Data-binding class for the shift-locations screen, a toolbar, a selected-locations view, a list
 * and a filter icon, with no variables. The constructor maps the views into slots, tags the root
 * and schedules a first rebind. The dirty flag is the only state, and binding just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.mimezo.courier.ui.view.flowlocations.SelectedShiftLocationLayout;
import androidx.databinding.DataBindingComponent;

public class ShiftLocationsBinding2 extends ShiftLocationsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 4 hold the views found by id; slot 0 is the root layout.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.shiftLocations, 2);
        VIEW_IDS.put(R.id.locationsSelected, 3);
        VIEW_IDS.put(R.id.filter, 4);
    }

    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so pending work is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public ShiftLocationsBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public ShiftLocationsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (locationsSelected) is cast to RecyclerView and slot 2 (shiftLocations) to
        // SelectedShiftLocationLayout, before the filter and toolbar.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SelectedShiftLocationLayout) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // No variables in this layout.

        return true;

    }


    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock as the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty and asks for a rebind, which lands in executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables, resetting the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
