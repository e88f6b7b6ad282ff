/*
 * Base of the item-row binding: subclasses implement setViewModel, which stores the model in the
 * public mViewModel field that getViewModel returns.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of scanner_picker_item: an item row of the scanner sheet.
 */
public abstract class ScannerPickerItemBinding extends ViewDataBinding {
    public PickerItemViewModel mViewModel;

    public PickerItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PickerItemViewModel viewModel);

    public ScannerPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
