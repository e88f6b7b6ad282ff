/*
 * Data-binding class for a frame layout that holds one hint text view and no variables. The
 * constructor maps the views into slots, tags the root and marks the binding dirty. Binding only
 * clears the dirty flag, because there is nothing to copy into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FrameTextBinding extends TextBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the hint view's id to binding slot 1; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.hint, 1);
    }

    public final FrameLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so the binding reports pending work until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1;

    public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots: the root at index 0 and the hint at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // No variables in this layout.

        return true;

    }


    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // Clearing the flag is the whole rebind, which ends the pending state started by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
