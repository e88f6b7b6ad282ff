/*
 * Data binding base for the shift info dialog layout. The generated subclass passes in the four
 * text views found in the inflated root, and callers fill them through these public fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_shift_info: time range, start point, guarantee and start location of a shift.
 */
public abstract class ShiftDialogBinding extends ViewDataBinding {
    public final TextView shiftGuarantee;
    public final TextView shiftStartLocation;
    public final TextView shiftStartPoint;
    public final TextView shiftTimeRange;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding; the views are
     * only stored.
     */
    protected ShiftDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView shiftGuarantee, TextView shiftStartLocation, TextView shiftStartPoint, TextView shiftTimeRange) {
        super(bindingComponent, root, localFieldCount);
        this.shiftGuarantee = shiftGuarantee;
        this.shiftStartLocation = shiftStartLocation;
        this.shiftStartPoint = shiftStartPoint;
        this.shiftTimeRange = shiftTimeRange;
    }
}
