package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_picker_client_info: the client's phone row of the clarify tab.
 */
public abstract class PickerClientInfoBinding extends ViewDataBinding {
    public final TextView callClient;

    public PickerClientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callClient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callClient = callClient;
    }
}
