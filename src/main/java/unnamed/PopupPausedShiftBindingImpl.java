/*
 * Connects the popup_paused_shift layout through androidx data binding, handing the root
 * LinearLayout and the left and right panels to the superclass from slots 0, 1 and 2 of the
 * bindings array. With no variables or observable fields, binding only tracks one dirty flag.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout popup_paused_shift.
 */
public class PopupPausedShiftBindingImpl extends PanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_panel, 1);
        sViewsWithIds.put(R.id.right_panel, 2);
    }


    public PopupPausedShiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two panels in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupPausedShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Always ends false: there is no variable this binding accepts.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so an invalidateAll that runs afterwards sets
        // them again for the next rebind. The copy itself goes unused.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
