/*
 * Binds an ItemModel to a single TextView that is also the root. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies the item's name into the text
 * and the item itself into the view's tag. invalidateAll uses bit 0x2, and both bits cause the
 * same refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PickerItemBinding2 extends ItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public PickerItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * The array has a single slot, bindings[0], which the base stores as itemText.
     */
    public PickerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ItemModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        ItemModel item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null item leaves itemName null, so the text is cleared and the tag becomes
                    // null.
                    if (item != null) {
                        itemName = item.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Storing the item as the tag lets anything holding the view read its ItemModel back
            // through getTag.
            this.itemText.setTag(item);
            TextViewBindingAdapter.setText(this.itemText, itemName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected here, so setVariable never reaches setItem; the item has
        // to be set through setItem itself.
        return false;
    }
}
