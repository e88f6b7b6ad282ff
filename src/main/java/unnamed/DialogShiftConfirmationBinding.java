/*
 * Base type holding the four views of dialog_shift_confirmation. A generated subclass finds the
 * views and passes them to the constructor, which only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_shift_confirmation: the stop, pause or resume confirmation.
 */
public abstract class DialogShiftConfirmationBinding extends ViewDataBinding {
    public final TextView buttonApply;
    public final TextView buttonCancel;
    public final ProgressBar progress;
    public final TextView textMessageConfirmation;

    protected DialogShiftConfirmationBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonApply, TextView buttonCancel, ProgressBar progress, TextView textMessageConfirmation) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it has
        // no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.buttonApply = buttonApply;
        this.buttonCancel = buttonCancel;
        this.progress = progress;
        this.textMessageConfirmation = textMessageConfirmation;
    }
}
