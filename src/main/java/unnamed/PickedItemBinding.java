package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_picked_payment: a picked item on the payment sheet, with its name, the picked
 * amount and the price of that amount.
 */
public abstract class PickedItemBinding extends ViewDataBinding {
    public final TextView countText;

    public final TextView nameText;

    public final TextView priceText;

    public PickerItemViewModel mItem;

    public PickerItemViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(PickerItemViewModel item);

    public PickedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
