/*
 * Abstract binding holder for the actions dialog; its message text view is a public final field
 * that the constructor sets once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout picker_list_actions_dialog (the message above the actions).
 */
public abstract class PickerListActionsDialogBinding extends ViewDataBinding {

    /**
     * Subclasses pass this view in from their mapped bindings.
     */
    public final TextView pickerListActionsDialogMessage;

    protected PickerListActionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pickerListActionsDialogMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerListActionsDialogMessage = pickerListActionsDialogMessage;
    }
}
