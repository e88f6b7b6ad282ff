/*
 * Abstract data-binding class that holds two LinearLayout references; the constructor passes the
 * binding component, root view and local field count to ViewDataBinding and keeps leftContainer
 * and optionStartUnplannedShift.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoContainerBinding extends ViewDataBinding {

    public final LinearLayout leftContainer;

    public final LinearLayout optionStartUnplannedShift;

    public TwoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout days,
                               LinearLayout leftContainer,
                               LinearLayout optionStartUnplannedShift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.optionStartUnplannedShift = optionStartUnplannedShift;
    }

}
