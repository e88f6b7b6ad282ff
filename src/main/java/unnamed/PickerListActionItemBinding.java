/*
 * Abstract binding holder that keeps the dialog item's one button in a public final field,
 * assigned once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of picker_dialog_item_action: a button of the reasons dialog.
 */
public abstract class PickerListActionItemBinding extends ViewDataBinding {
    public final Button actionButton;

    public PickerListActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
