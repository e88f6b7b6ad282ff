/*
 * Data-binding base for a courier card: it holds the card's view references and its
 * CourierViewModel, while a concrete subclass supplies setViewModel and the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class CourierCardBinding extends ViewDataBinding {
    public CourierViewModel viewModel;
    public final Button actionButton;
    public final View divider;
    public final ImageView icon;
    public final TextView price;
    public final TextView status;
    public final TextView subtitle;
    public final TextView time;
    public final TextView title;
    public final TextView callClient;
    public final Button supportButton;

    public abstract void setViewModel(CourierViewModel courierViewModel);

    /**
     * Views arrive in layout order, which differs from the field order and includes extra caption,
     * barrier and spacer arguments, so callers must pass views by position exactly as this
     * signature lists them, not as the fields are declared.
     */
    public CourierCardBinding(Object obj, View view, int i, ImageView icon, TextView title, TextView caption, TextView subtitle, TextView price, TextView status, Barrier topBarrier, View spacer, TextView time, Barrier bottomBarrier, View divider, Button actionButton, TextView callClient, Button supportButton) {
        super(obj, view, i);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.status = status;
        this.time = time;
        this.divider = divider;
        this.actionButton = actionButton;
        this.callClient = callClient;
        this.supportButton = supportButton;
    }
}
