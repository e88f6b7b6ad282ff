package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields; it exposes only the view model (the item row of the scanner sheet).
 */
public abstract class ScannerItemBinding extends ViewDataBinding {
    public PickerItemViewModel viewModel;

    public abstract void setViewModel(PickerItemViewModel scannerViewModel);

    public ScannerItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
