/*
 * setItem stores the model and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings copies the title, subtitle and both icon-enabled flags into the four views.
 * Setting a null item sends null texts to bindText and makes both icons unclickable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an ItemCardModel's title, subtitle and icon clickability to one card row.
 */
public class OrderStatusBinding2 extends ItemCardBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views located only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views for binding

    public final ConstraintLayout rootLayout;

    /**
     * -1 keeps every bit set until invalidateAll in the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public OrderStatusBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the four bound views are cleared once mapping is done.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // rebind dirty targets
        invalidateAll();
    }


    @Override
    public void setItem(ItemCardModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 16 so observers see the new item, then schedules a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemCardModel item = this.item;

        // These defaults are what reach the views when item is null.
        boolean itemLeftIconEnabled = false;
        String itemSubtitle = null;
        String itemTitle = null;
        boolean itemRightIconEnabled = false;

        // Mask 0x3 covers both setItem and invalidateAll, so either one refreshes all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.leftIconEnabled
                    itemLeftIconEnabled = item.isLeftIconEnabled();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.rightIconEnabled
                    itemRightIconEnabled = item.isRightIconEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and subtitle go through BindingAdapters.bindText, while icon clickability is
            // set directly on the views.
            BindingAdapters.bindText(this.title, itemTitle);
            BindingAdapters.bindText(this.subtitle, itemSubtitle);
            this.leftIcon.setClickable(itemLeftIconEnabled);
            this.rightIcon.setClickable(itemRightIconEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Bit 0x2 stays set until executeBindings clears the word, so hasPendingBindings reports
        // true in between.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the item can only be set through setItem.
        return false;
    }
}
