/*
 * Base binding of dialog_second_order that holds the second order offer's views as final fields.
 * The constructor sets each field once, after the ViewDataBinding super call. It declares no
 * variables, and setVariable turns down every id, so nothing in this class binds data into these
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout dialog_second_order: the second order offer with its texts, the
 * error text, the progress and the accept button.
 */
public abstract class ProgressLayoutBindingBase extends ViewDataBinding {
    public final TextView errorText;
    public final ProgressBar loadProgress;
    public final TextView secondOrderAddress;
    public final TextView secondOrderText;
    public final TextView secondOrderTitle;
    public final Button secondOrderDialogButton;

    protected ProgressLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView errorText, ProgressBar loadProgress, TextView secondOrderAddress,
                                        TextView secondOrderText, TextView secondOrderTitle,
                                        Button secondOrderDialogButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.loadProgress = loadProgress;
        this.secondOrderAddress = secondOrderAddress;
        this.secondOrderText = secondOrderText;
        this.secondOrderTitle = secondOrderTitle;
        this.secondOrderDialogButton = secondOrderDialogButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data binding runtime the variable id is unknown to this
        // layout.
        return false;
    }
}
