package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of block_manually_input: the code input of the scanner sheet, with the search button,
 * the error text and the found item (PaymentFormBinding passes the views in this order).
 */
public abstract class PaymentFormBindingBase extends ViewDataBinding {
    public final ImageButton btnScanCard;

    public final TextView errorMessage;

    public final ScannerPickerItemBinding scannerPickerViewModel;

    public final EditText tvPaymentNumber;

    public final TextView ivPaymentSystemIcon;

    public ToggleIconModel viewModel;

    public ToggleIconModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ToggleIconModel viewModel);

    public PaymentFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnScanCard, TextView errorMessage, ScannerPickerItemBinding scannerPickerViewModel, EditText tvPaymentNumber, TextView ivPaymentSystemIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScanCard = btnScanCard;
        this.errorMessage = errorMessage;
        this.scannerPickerViewModel = scannerPickerViewModel;
        setContainedBinding(this.scannerPickerViewModel);
        this.tvPaymentNumber = tvPaymentNumber;
        this.ivPaymentSystemIcon = ivPaymentSystemIcon;
    }
}
