/*
 * Abstract binding base for a rack row. It holds title, subtitle and footer text views plus a
 * RackViewModel field, and leaves it to subclasses, through bindRack, to push the model into the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RackItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public RackViewModel rackViewModel;

    public RackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           View emptyView,
                           TextView titleText,
                           TextView subtitleText,
                           TextView footerText) {
        // super must run first; the three views are then kept exactly as passed, without null
        // checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void bindRack(RackViewModel rackViewModel);

}
