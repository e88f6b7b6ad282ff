/*
 * Holds twenty views of a picker item row and the PickerItemState they show. The constructor
 * receives the views in a fixed order and stores each one in a public final field. The item field
 * is public and meant to be set through the abstract setItem, which a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_picker: a row of the picker item lists (OrderDetailBinding2 passes the views in this order).
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
    public final TextView title;

    public final TextView nameText;

    public final TextView infoText;

    public final TextView clarificationReason;

    public final ImageView mainIcon;

    public final ImageView markerView;

    public final ConstraintLayout detailsLayout;

    public final ConstraintLayout containerLayout;

    public final ImageView image;

    public final ConstraintLayout replacementItem;

    public final TextView amountText;

    public final TextView priceText;

    public final TextView unitText;

    public final TextView weightText;

    public final TextView replacementText;

    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references.
     */
    public final Group replacementGroup;

    public final ImageView icon;

    public final TextView codeText;

    public final TextView totalText;

    /**
     * A Space draws nothing; it only takes up room in the layout.
     */
    public final Space space;

    /**
     * Public and not final, so it can be assigned directly as well as through setItem; it stays
     * null until one of them runs.
     */
    public PickerItemState item;

    public abstract void setItem(PickerItemState item);

    /**
     * Eleven of the twenty parameters are TextView, four ImageView and three ConstraintLayout. A
     * misordered pair of the same type compiles and binds the wrong view; only a type mismatch
     * fails at the cast or the call.
     */
    public OrderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView nameText, TextView infoText, TextView clarificationReason, ImageView mainIcon, ImageView markerView, ConstraintLayout detailsLayout, ConstraintLayout containerLayout, ImageView image, ConstraintLayout replacementItem, TextView amountText, TextView priceText, TextView unitText, TextView weightText, TextView replacementText, Group replacementGroup, ImageView icon, TextView codeText, TextView totalText, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.nameText = nameText;
        this.infoText = infoText;
        this.clarificationReason = clarificationReason;
        this.mainIcon = mainIcon;
        this.markerView = markerView;
        this.detailsLayout = detailsLayout;
        this.containerLayout = containerLayout;
        this.image = image;
        this.replacementItem = replacementItem;
        this.amountText = amountText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.weightText = weightText;
        this.replacementText = replacementText;
        this.replacementGroup = replacementGroup;
        this.icon = icon;
        this.codeText = codeText;
        this.totalText = totalText;
        this.space = space;
    }
}
