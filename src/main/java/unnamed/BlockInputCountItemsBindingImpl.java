/*
 * Binds block_input_count_items to an InputCountViewModel: the text and enabled state of
 * count_edit_text follow the view model, and the included scanner_picker_item keeps its own
 * binding, which this one invalidates, watches and executes alongside its own. Three dirty bits
 * drive rebinding: 0x1 for the included binding, 0x2 for the view model or its observable count,
 * and 0x4 for a full invalidation. setViewModel and changes of the count set 0x2, and
 * executeBindings registers the count observable again before reading it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.view.LoadingButton;

/**
 * Binds the layout block_input_count_items: the count field (the view model's count, editable
 * unless manual input is off), the confirm button and the scanned item row.
 */
public class BlockInputCountItemsBindingImpl extends CountInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 4 slots; entry 0 (the root) includes scanner_picker_item into slot
        // 3, which the constructor casts to ScannerPickerItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"scanner_picker_item"},
            new int[] {3},
            new int[] {R.layout.scanner_picker_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_edit_text, 1);
        sViewsWithIds.put(R.id.loading_button, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public BlockInputCountItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BlockInputCountItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: index 0 is the included picker item binding and index 1 the
        // view model's count, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (LoadingButton) bindings[2]
            , (ScannerPickerItemBinding) bindings[3]
            );
        // Registering the included binding as a contained one routes its property changes through
        // onFieldChange with local field 0.
        setContainedBinding(this.pickerItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but it falls inside the 0x6 mask in executeBindings, so a full
            // invalidation also rebinds the count field.
            mDirtyFlags = 0x4L;
        }
        // The included binding has its own flags, so it is invalidated separately.
        pickerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (pickerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the generated id of the viewModel variable, the same id passed to
        // notifyPropertyChanged in setViewModel.
        if (26 == variableId) {
            setViewModel((InputCountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InputCountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the included binding so that it receives the same lifecycle
        // owner.
        pickerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickerItem((ScannerPickerItemBinding) object, fieldId);
            case 1 :
                synchronized(this) {
                    // Any change of the count observable, whatever its field id, marks the count
                    // for rebinding.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePickerItem(ScannerPickerItemBinding PickerItem, int fieldId) {
        // Only fieldId 0, the all-properties id, sets flag 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        InputCountViewModel viewModel = this.mViewModel;
        String viewModelCountGet = null;
        boolean viewModelIsEditable = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // The count observable is registered again as local field 1 on each pass, so a new
            // view model or a replaced count is watched in place of the old one; with a null view
            // model the registration is removed.
            updateRegistration(1, viewModel != null ? viewModel.getCount() : null);
            if (viewModel != null) {
                // With a null view model the field gets null text and stays disabled, since the
                // defaults above are kept.
                viewModelCountGet = viewModel.getCount().get();
                viewModelIsEditable = viewModel.isEditable();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Flag 0x1 on its own (a picker item change) skips this block and only reaches
            // executeBindingsOn.
            TextViewBindingAdapter.setText(this.countEditText, viewModelCountGet);
            this.countEditText.setEnabled(viewModelIsEditable);
        }
        // The included binding is executed on every pass, whatever the flags.
        executeBindingsOn(pickerItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickerItem
        flag 1 (0x2L): viewModel, viewModel.count
        flag 2 (0x4L): null
    flag mapping end*/
}
