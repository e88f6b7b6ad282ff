/*
 * Binds one open shift to its row: the check box, the time range, the restaurant name, the start
 * location and the guarantee text, with their colors and visibility taken from an
 * ItemShiftViewModel. setViewModel sets dirty flag 0x1, and invalidateAll sets flag 0x2. Each flag
 * schedules a rebind, and executeBindings then rewrites every view. The check box is two-way:
 * toggles the user makes flow back into the view model through an inverse listener, which is
 * attached only on a full pass. All dirty-flag reads and writes happen under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.mimezo.courier.R;

/**
 * Binds the layout item_open_shift: the check box (two-way on viewModel.checked), the time range,
 * the start point, the start location and the guarantee of one open shift.
 */
public class ItemOpenShiftBindingImpl extends ItemOpenShiftBinding {

    /**
     * Both are null because the layout includes no other layouts and every bound view is found by
     * its binding tag, so no id table is needed.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checked
            boolean callbackArg_0 = mboundView1.isChecked();
            ItemShiftViewModel viewModel = ItemOpenShiftBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setChecked(callbackArg_0);
            }
        }
    };

    public ItemOpenShiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of tagged views: the root and five children, at indices 0 to 5 of
        // the array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOpenShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This sets flag 0x2, so the first pass writes every view and also attaches the inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 11 is accepted, and its value must be an ItemShiftViewModel or null, or
        // the cast throws ClassCastException. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (11 == variableId) {
            setViewModel((ItemShiftViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemShiftViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being written sets fresh flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemShiftViewModel viewModel = this.viewModel;
        boolean viewModelChecked = false;
        String viewModelTimeRange = null;
        String viewModelRestaurantName = null;
        String viewModelStartLocationText = null;
        int viewModelStartLocationVisibility = 0;
        String viewModelGuaranteeText = null;
        int viewModelGuaranteeVisibility = 0;
        int viewModelTextColor = 0;
        int viewModelSecondaryTextColor = 0;
        int viewModelIconColor = 0;
        // If the view model is null, the texts stay null and the colors stay 0, which is fully
        // transparent. The visibilities also stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelChecked = viewModel.isChecked();
                viewModelTimeRange = viewModel.getTimeRange();
                viewModelRestaurantName = viewModel.getRestaurantName();
                viewModelStartLocationText = viewModel.getStartLocationText(getRoot().getContext());
                viewModelStartLocationVisibility = viewModel.getStartLocationVisibility();
                viewModelGuaranteeText = viewModel.getGuaranteeText(getRoot().getContext());
                viewModelGuaranteeVisibility = viewModel.getGuaranteeVisibility();
                viewModelTextColor = viewModel.getTextColor(getRoot().getContext());
                viewModelSecondaryTextColor = viewModel.getSecondaryTextColor(getRoot().getContext());
                viewModelIconColor = viewModel.getIconColor(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter changes the box only when its current state differs, so writing
            // back the state the user just set does nothing.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelChecked);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeRange);
            this.mboundView2.setTextColor(viewModelTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRestaurantName);
            this.mboundView3.setTextColor(viewModelIconColor);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStartLocationText);
            this.mboundView4.setTextColor(viewModelSecondaryTextColor);
            this.mboundView4.setVisibility(viewModelStartLocationVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelGuaranteeText);
            this.mboundView5.setTextColor(viewModelSecondaryTextColor);
            this.mboundView5.setVisibility(viewModelGuaranteeVisibility);
        }
        // The listener object never changes, so it is attached only on a full pass (flag 0x2) and
        // not on every view model change. No plain change listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
