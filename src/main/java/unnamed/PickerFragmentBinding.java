/*
 * Binds a layout that includes two sub-layouts, bottom controls and QR confirm, held as child
 * bindings. It has no variables of its own. Changes reported by either child set a dirty bit, and
 * executeBindings clears the flags and runs both children's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.features.picker.ui.views.PickerTabLayout;
import ru.mimezo.courier.ui.features.picker.ui.views.PickerViewPager;
import androidx.databinding.DataBindingComponent;

public class PickerFragmentBinding extends PickerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Both includes hang off slot 0, the root, and land in array slots 2 and 3, which the
        // constructor casts to the two child bindings.
        PickerFragmentBinding.INCLUDES.setIncludes(0, new String[]{"picker_bottom_controls", "picker_qr_confirm"}, new int[]{2, 3}, new int[]{2131558611, 2131558616});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The remaining sparse keys fill slots 1, 4 and 5.
        SPARSE_VIEW_IDS.put(2131362024, 1);
        SPARSE_VIEW_IDS.put(2131362565, 4);
        SPARSE_VIEW_IDS.put(2131362367, 5);
    }

    public PickerFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, PickerFragmentBinding.INCLUDES, PickerFragmentBinding.SPARSE_VIEW_IDS));
    }

    public PickerFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 2 tells the base class to track two observable fields, which onFieldChange sees as
        // local ids 0 and 1.
        super(bindingComponent, view, 2, (BottomControlsState) array[2], (View) array[1], (PickerViewPager) array[5], (QrConfirmState) array[3], (PickerTabLayout) array[4]);
        // All bits start set until invalidateAll() narrows the flags to 4.
        this.dirtyFlags = -1;
        (this.rootLayout = (RelativeLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final boolean onChangeBottomControls(final BottomControlsState bottomControlsBinding, final int fieldId) {
        // Only field id 0 marks the include dirty; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeQrConfirm(final QrConfirmState qrConfirmBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 belongs to the QR-confirm include, and bit 2 (value 4) is set by invalidateAll().
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag bits are cleared without being read, so any pending bit leads to the same
            // work: running both children's bindings.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(bottomControls);
        ViewDataBinding.executeBindingsOn(qrConfirm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also makes the parent pending, even when its own flags
        // are 0.
        if (bottomControls.hasPendingBindings()) {
            return true;
        }
        if (qrConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Both includes are invalidated too, so a full invalidate rebinds the whole tree.
        this.bottomControls.invalidateAll();
        this.qrConfirm.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 1 is the QR-confirm include and 0 is the bottom controls; other ids report no
        // change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeQrConfirm((QrConfirmState) object, fieldId);
            }
            case 0: {
                return this.onChangeBottomControls((BottomControlsState) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
