package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the login flow container (layout login_flow): the frame that holds the flow's
 * screens.
 */
public abstract class LoginFlowBinding extends ViewDataBinding {
    public final FrameLayout loginContainer;

    public LoginFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout loginContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginContainer = loginContainer;
    }
}
