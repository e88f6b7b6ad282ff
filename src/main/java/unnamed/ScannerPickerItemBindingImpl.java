/*
 * Binds one scanned-item row: setViewModel marks the binding dirty and requests a rebind, and
 * executeBindings then copies the model's name, subtitle, price, status text and visibility,
 * summary and title color onto five text views. Bit 0x1 of the dirty mask means a new model and
 * bit 0x2 a full invalidate; either one rebinds every view. Model values are read only at rebind
 * time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.mimezo.courier.R;

/**
 * Binds the layout scanner_picker_item: the name, subtitle, price, status and summary of one
 * scanned item.
 */
public class ScannerPickerItemBindingImpl extends ScannerPickerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.content.res.ColorStateList mboundView1DefaultColors;

    public ScannerPickerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the six tagged views, indexes 0 to 5, which the private constructor
        // casts to the root layout and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScannerPickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Saved before any binding, so a title color of 0 can restore the layout's own colors.
        this.mboundView1DefaultColors = this.mboundView1.getTextColors();
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets rather than ORs: any pending bits collapse into the full-rebind bit, which the
            // 0x3 mask still catches.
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
        // Accepts only the variable id that setViewModel also notifies with; any other id returns
        // false and sets nothing.
        if (26 == variableId) {
            setViewModel((PickerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PickerItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marked before notifying and scheduling, so the pending pass sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock; a setViewModel during this pass sets a bit again and gets
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickerItemViewModel viewModel = this.mViewModel;
        String viewModelItemName = null;
        String viewModelSubtitle = null;
        String viewModelPriceText = null;
        String viewModelStatusText = null;
        int viewModelStatusVisibility = 0;
        String viewModelSummaryText = null;
        int viewModelTitleColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value keeps its default: null texts, color 0 and visibility
            // 0, which is View.VISIBLE.
            if (viewModel != null) {
                viewModelItemName = viewModel.getItemName();
                viewModelSubtitle = viewModel.getSubtitle();
                viewModelPriceText = viewModel.getPriceText();
                viewModelStatusText = viewModel.getStatusText();
                viewModelStatusVisibility = viewModel.getStatusVisibility();
                viewModelSummaryText = viewModel.getSummaryText();
                viewModelTitleColor = viewModel.getTitleColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelItemName);
            // Example: color 0 restores the saved colors; any other value is applied as it is.
            if (viewModelTitleColor != 0) {
                this.mboundView1.setTextColor(viewModelTitleColor);
            } else {
                this.mboundView1.setTextColor(mboundView1DefaultColors);
            }
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusText);
            // The status view's visibility comes straight from the model.
            this.mboundView4.setVisibility(viewModelStatusVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSummaryText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
