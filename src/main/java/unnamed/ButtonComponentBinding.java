/*
 * Abstract data-binding holder for a button component layout. The constructor hands the binding
 * bookkeeping to ViewDataBinding and keeps a reference only to the ComponentButton view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.components.ComponentButton;

public abstract class ButtonComponentBinding extends ViewDataBinding {

    public final ComponentButton button;

    public ButtonComponentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ComponentButton button,
            ImageView subtitle3,
            TextView title,
            TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // The image view and the two text views passed in are not kept as fields here.
        this.button = button;
    }
}
