/*
 * Abstract binding base with a title and subtitle TextView and a mutable StringSource view model.
 * Its constructor forwards setup to ViewDataBinding and stores both views as passed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Never assigned in this class, so it stays null until set from outside.
     */
    public StringSource viewModel;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView titleText,
                          TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
