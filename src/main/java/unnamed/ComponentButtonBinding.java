/*
 * Base type of the component_button binding: it passes the three framework arguments to
 * ViewDataBinding and keeps the inner button, which the implementing subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of component_button: the inner button of ComponentButton.
 */
public abstract class ComponentButtonBinding extends ViewDataBinding {

    public final Button button;

    public ComponentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
