/*
 * Typed data-binding holder for the count input layout: it exposes the count field, the loading
 * button and the nested picker-item binding, and leaves setViewModel to a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.ui.view.LoadingButton;

/**
 * Binding of block_input_count_items: the count input of the scanner sheet.
 */
public abstract class CountInputBinding extends ViewDataBinding {
    public final EditText countEditText;

    public final LoadingButton loadingButton;

    public final ScannerPickerItemBinding pickerItem;

    /**
     * Null until something assigns it; getViewModel only reads it, and filling it is left to the
     * subclass's setViewModel.
     */
    public InputCountViewModel mViewModel;

    public InputCountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(InputCountViewModel viewModel);

    public CountInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText countEditText, LoadingButton loadingButton, ScannerPickerItemBinding pickerItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countEditText = countEditText;
        this.loadingButton = loadingButton;
        this.pickerItem = pickerItem;
    }
}
