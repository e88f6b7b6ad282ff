/*
 * Holds the views of the start-shift confirmation dialog so its code can fill the date, courier
 * type and message, toggle the progress bar and reach the start and cancel views.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_start_shift_confirmation: date, courier type and the start and cancel buttons.
 */
public abstract class StartShiftConfirmationDialogBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView date;
    public final TextView msgConfirmation;
    public final ProgressBar progress;
    public final TextView startShift;
    public final TextView typeCourier;

    /**
     * Each view arrives already found in the inflated layout; after the base takes root and
     * binding component, the constructor only stores them.
     */
    protected StartShiftConfirmationDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancel, TextView date, TextView msgConfirmation, ProgressBar progress, TextView startShift, TextView typeCourier) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.date = date;
        this.msgConfirmation = msgConfirmation;
        this.progress = progress;
        this.startShift = startShift;
        this.typeCourier = typeCourier;
    }
}
