/*
 * Holds the views of a dialog layout: apply and cancel buttons, a progress bar, error, message and
 * title texts, and hour and minute inputs inside a time selector container. A subclass finds the
 * views in the inflated layout and passes them to the constructor. The constructor stores each
 * view in a public final field, so callers reach the views directly without looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.ui.view.InputHorizontalLabel;

/**
 * Binding of dialog_unplanned_shift: the unplanned shift dialog with its hours and minutes inputs.
 */
public abstract class OrderDetailsBindingBase extends ViewDataBinding {
    public final TextView buttonApply;
    public final TextView buttonCancel;
    public final LinearLayout containerSelectorTime;
    public final ProgressBar progress;
    public final TextView textError;
    public final InputHorizontalLabel textHours;
    public final TextView textMessage;
    public final InputHorizontalLabel textMinutes;
    public final TextView textTitle;

    /**
     * The views arrive already found. localFieldCount goes straight to ViewDataBinding and tells
     * it how many observable fields the binding tracks.
     */
    protected OrderDetailsBindingBase(Object bindingComponent, View root, int localFieldCount, TextView buttonApply, TextView buttonCancel, LinearLayout containerSelectorTime, ProgressBar progress, TextView textError, InputHorizontalLabel textHours, TextView textMessage, InputHorizontalLabel textMinutes, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonApply = buttonApply;
        this.buttonCancel = buttonCancel;
        this.containerSelectorTime = containerSelectorTime;
        this.progress = progress;
        this.textError = textError;
        this.textHours = textHours;
        this.textMessage = textMessage;
        this.textMinutes = textMinutes;
        this.textTitle = textTitle;
    }
}
