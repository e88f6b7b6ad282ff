package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of popup_started_shift: pause (left) and stop (right) of a running shift.
 */
public abstract class StartedMenuBinding extends ViewDataBinding {
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    protected StartedMenuBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftPanel, LinearLayout rightPanel) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
