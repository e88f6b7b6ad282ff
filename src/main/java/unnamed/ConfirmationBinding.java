/*
 * Binds a confirmation layout that has no variables. The constructor maps the root's children into
 * an array and hands three views to the base class. It then marks everything dirty, and
 * executeBindings only clears that flag, because there is no data to copy into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ConfirmationBinding extends ConfirmBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root layout, so the three ids
     * take slots 1 to 3, and mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public ConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The base receives slots 3, 1 and 2, which are the views registered as guideline, icon_view
     * and text_view_title, in that order.
     */
    public ConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to bind, so clearing the flag is the whole job,
            // and hasPendingBindings then reports false.
            this.mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
