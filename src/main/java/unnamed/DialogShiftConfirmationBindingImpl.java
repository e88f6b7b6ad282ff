/*
 * Data binding for dialog_shift_confirmation: mapBindings fills five slots, the root LinearLayout
 * and four views by id. The constructor passes the four views to DialogShiftConfirmationBinding in
 * slot order. With no variables, a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout dialog_shift_confirmation.
 */
public class DialogShiftConfirmationBindingImpl extends DialogShiftConfirmationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; text_message_confirmation takes slot 4 and becomes the base's
        // textMessageConfirmation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_apply, 1);
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.text_message_confirmation, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogShiftConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, the highest id slot (4) plus one, so adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogShiftConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because no observable is bound. The casts follow slot order: 1 apply, 2
        // cancel, 3 progress, 4 message.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x1 before
        // the first rebind is requested.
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
            // True from construction or invalidateAll until executeBindings sets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any id returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
