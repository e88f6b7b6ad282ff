/*
 * Holds the two LoadingButton views of the controls block and the OrderButtonsModel that drives
 * them. A subclass passes the buttons to the constructor and implements setModel.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_block_controls: the proceed and cancel buttons of an order step.
 */
public abstract class OrderBlockControlsBinding extends ViewDataBinding {
    public final ru.mimezo.courier.ui.view.LoadingButton cancelButton;
    public final ru.mimezo.courier.ui.view.LoadingButton secondaryButton;
    /**
     * Null until setModel is called; getModel returns it unchanged.
     */
    protected OrderButtonsModel mModel;

    protected OrderBlockControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.mimezo.courier.ui.view.LoadingButton cancelButton, ru.mimezo.courier.ui.view.LoadingButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setModel(OrderButtonsModel model);

    public OrderButtonsModel getModel() {
        return mModel;
    }
}
