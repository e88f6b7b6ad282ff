/*
 * Holds the views of the courier shift layout and the ShiftItemPresenter bound to them. The
 * generated subclass passes every view in the constructor and implements setOrder to store the
 * presenter and schedule a rebind. Unlike the batch card, this layout has no nested row bindings,
 * so nothing is registered as a contained binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.ui.view.TextViewEllipsized;

/**
 * Binding of item_courier_shift: one of the courier's shifts, bound to a ShiftItemPresenter.
 */
public abstract class OrderBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ImageView menuButton;
    public final AppCompatImageView statusIcon;
    public final TextView infoText;
    public final TextViewEllipsized descriptionText;
    public final TextView startButton;
    public final TextView noteText;
    public final TextView titleText;
    public final TextView detailsText;

    /**
     * Public and mutable: a write that bypasses setOrder does not schedule a rebind.
     */
    public ShiftItemPresenter order;

    /**
     * Binding a shift goes through here; the subclass stores the presenter, and getOrder returns
     * it.
     */
    public abstract void setOrder(ShiftItemPresenter order);

    public ShiftItemPresenter getOrder() {
        return order;
    }

    /**
     * Only the nine views are stored; the presenter stays null until setOrder is called.
     */
    protected OrderBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, ImageView menuButton, AppCompatImageView statusIcon, TextView infoText, TextViewEllipsized descriptionText, TextView startButton, TextView noteText, TextView titleText, TextView detailsText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.menuButton = menuButton;
        this.statusIcon = statusIcon;
        this.infoText = infoText;
        this.descriptionText = descriptionText;
        this.startButton = startButton;
        this.noteText = noteText;
        this.titleText = titleText;
        this.detailsText = detailsText;
    }
}
