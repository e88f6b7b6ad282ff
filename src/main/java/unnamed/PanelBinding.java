/*
 * Abstract data binding that exposes the left and right panels of a layout; the container argument
 * is passed in but not stored.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    /**
     * bindingComponent, view and localFieldCount pass straight to ViewDataBinding.
     */
    public PanelBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, LinearLayout leftPanel, LinearLayout rightPanel) {
        super(bindingComponent, view, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
