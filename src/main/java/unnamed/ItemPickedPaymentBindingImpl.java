/*
 * Writes three strings from a PickerItemViewModel into the row's text views whenever the item is
 * replaced or the whole binding is invalidated. The text views are found by id through
 * sViewsWithIds and handed to the PickedItemBinding superclass; only the root LinearLayout is kept
 * here. setItem sets flag 0x1 and requests a rebind, and executeBindings copies and clears the
 * flags before reading the item.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.mimezo.courier.R;

/**
 * Binds the layout item_picked_payment: the name of a picked item, its picked amount and the price
 * of that amount.
 */
public class ItemPickedPaymentBindingImpl extends PickedItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: count_text to 1, name_text to 2 and
        // price_text to 3. Slot 0 is the root, which is why the array size below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_text, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.price_text, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemPickedPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPickedPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets flag 0x2 alone, replacing the all-ones start value, and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the item; every other id returns false.
        if (10 == variableId) {
            setItem((PickerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PickerItemViewModel item) {
        // mItem is declared in the superclass, and assigning it alone would not refresh the views,
        // so the flag and the rebind follow.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickerItemViewModel item = this.mItem;
        String itemItemName = null;
        String itemPriceText = null;
        String itemHintText = null;
        // Both flags lead to the same work. With a null item, the three texts stay null and the
        // views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemItemName = item.getItemName();
                itemPriceText = item.getPriceText();
                itemHintText = item.getHintText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemItemName);
            TextViewBindingAdapter.setText(this.countText, itemPriceText);
            TextViewBindingAdapter.setText(this.priceText, itemHintText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
