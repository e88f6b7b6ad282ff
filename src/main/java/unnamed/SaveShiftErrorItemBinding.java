package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_save_shift_error: a shift that could not be saved, its time range and start point.
 */
public abstract class SaveShiftErrorItemBinding extends ViewDataBinding {
    public final TextView startPoint;
    public final TextView timeRange;

    protected SaveShiftErrorItemBinding(Object bindingComponent, View root, int localFieldCount, TextView startPoint, TextView timeRange) {
        super(bindingComponent, root, localFieldCount);
        this.startPoint = startPoint;
        this.timeRange = timeRange;
    }
}
