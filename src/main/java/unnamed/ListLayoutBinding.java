/*
 * Data-binding class for a layout with a text view and a recycler view and no variables:
 * construction maps the views, and rebinding only clears the dirty flag because nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class ListLayoutBinding extends ListLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two view ids go to binding slots 1 and 2; slot 0 is the root, for three slots in all.
        sViewsWithIds.put(2131362258, 1);
        sViewsWithIds.put(2131362220, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRoot;

    public ListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the RecyclerView and slot 1 as the TextView.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // No variables in this layout.

        return true;

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding only marks the state clean, which
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
