/*
 * Data binding for an item layout that shows an InfoItemModel: the title goes into the info text
 * view and the model's visibility is applied to image. Setting the model or invalidating sets bits
 * in mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and
 * clears those bits and pushes values to the views. Bit 0x1 marks a new model and bit 0x2 forces a
 * full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemInfoBindingImpl extends ItemInfoBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Puts the view with this id into slot 3 of the bindings array, the first view handed to
        // the super constructor.
        VIEWS_WITH_IDS.put(R.id.itemImageContainer, 3);
    }
    public final LinearLayout container;

    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped from the root; index 0 is read as the root LinearLayout and index
        // 3 is the view registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.image.setTag(null);
        this.info.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit set, so the first pass writes the views even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 alone
                // still passes the 0x3 mask and everything is rebound.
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
    public void setInfo(InfoItemModel Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 26 is the same variable id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views update sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String infoTitle = null;
        // With a null model, the title stays null and visibility stays 0, which is View.VISIBLE.
        int infoVisibility = 0;
        InfoItemModel info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.visibility
                    infoVisibility = info.getVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.info, infoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the model unchanged.
        if (26 == variableId) {
            setInfo((InfoItemModel) variable);
            return true;
        }
        return false;
    }
}
