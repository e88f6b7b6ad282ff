/*
 * Data-binding class that shows an OrderBannerViewModel as a row with a background, a status icon,
 * an icon and a title. setItem stores the model, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings reads and clears the flags under the lock. If either
 * bit was set, it reads the model's fields once and pushes them to the views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ItemIconBinding extends ItemIconBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mRoot;

    public ItemIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of the 4-slot array holds the root, and slots 1, 2 and 3 hold icon, title and
     * statusIcon, as the casts in the super call show.
     */
    public ItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.statusIcon.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
    public void setItem(OrderBannerViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends a change notification for property id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBannerViewModel item = this.mItem;
        Drawable menuBackground = null;
        int itemVisibility = 0;
        // Masks both bits, so a new item (0x1) or a full invalidate (0x2) each force a refresh;
        // for example, flags 0x2 give 0x2 & 0x3 = 2, which is non-zero.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemTitle;
        int itemIcon;

        // With a null item the views are still refreshed, receiving null text, icon 0, visibility
        // 0 (View.VISIBLE) and a null background.
        if (itemDirtyFlags != 0 && item != null) {
            itemIcon = item.getIcon();
            menuBackground = item.getMenuBackgroundResource(getRoot().getContext());
            itemTitle = item.getTitle();
            itemVisibility = item.getVisibility();
        } else {
            itemTitle = null;
            itemIcon = 0;
        }
        if (itemDirtyFlags != 0) {
            LayoutBindings.setBackground(mRoot, menuBackground);
            this.statusIcon.setVisibility(itemVisibility);
            ImageViewBindings.setImageResource(this.icon, itemIcon);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
