/*
 * An abstract binding for a picker list header row. It holds the text view and the bound
 * ItemModel, which subclasses receive through setItem.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_picker_header: a header row of the picker lists.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView itemText;

    /**
     * Holds the model given to setItem, or null until one is set.
     */
    public ItemModel mItem;

    public ItemModel getItem() {
        return mItem;
    }

    /**
     * Subclasses decide how the model reaches the text view.
     */
    public abstract void setItem(ItemModel item);

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }
}
