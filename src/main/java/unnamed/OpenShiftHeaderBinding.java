package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_header_available_open_shifts: the header above the open shifts.
 */
public abstract class OpenShiftHeaderBinding extends ViewDataBinding {

    protected OpenShiftHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
