/*
 * Holds the approve and decline buttons of one shift-change row and the ShiftChangeItem bound to
 * it. The concrete subclass passes in the buttons and implements setData.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_shift_changes: one shift change with its approve and decline buttons.
 */
public abstract class ItemShiftChangesBinding extends ViewDataBinding {
    public final Button approveButton;
    public final Button declineButton;

    /**
     * setData in ItemShiftChangesBindingImpl assigns this field and schedules a rebind; writing
     * the field directly schedules nothing.
     */
    public ShiftChangeItem data;

    public abstract void setData(ShiftChangeItem data);

    public ShiftChangeItem getData() {
        return data;
    }

    protected ItemShiftChangesBinding(Object bindingComponent, View root, int localFieldCount, Button approveButton, Button declineButton) {
        super(bindingComponent, root, localFieldCount);
        this.approveButton = approveButton;
        this.declineButton = declineButton;
    }
}
