/*
 * Base binding for picker_bottom_controls that keeps its single LoadingButton in a public final
 * field set by the constructor.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.ui.view.LoadingButton;

/**
 * Binding of picker_bottom_controls: the bottom button of the picker screens.
 */
public abstract class BottomControlsState extends ViewDataBinding {
    public final LoadingButton controlButton;

    public BottomControlsState(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton controlButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlButton = controlButton;
    }
}
