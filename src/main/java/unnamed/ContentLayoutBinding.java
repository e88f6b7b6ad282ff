/*
 * Binds a layout whose root is a LinearLayout holding two TextViews, which the base class
 * receives. It has no bound variables or observed fields, so its dirty flag only records whether a
 * rebind has run since construction or since the last invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ContentLayoutBinding extends ContentLayoutBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the second constructor hands slot 2 and
     * then slot 1 to the base class as its two TextViews.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero; the constructor's invalidateAll sets it to 1, and only
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;
    public final LinearLayout mainLayout;

    // View ids mapped to their binding indexes.
    static {
        sViewsWithIds.put(2131362612, 1);
        sViewsWithIds.put(2131362550, 2);
    }

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for three slots: mapBindings puts the root LinearLayout in slot 0 and the id-mapped
        // views in slots 1 and 2. sIncludes is null, so no included layouts are bound.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    public ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so a rebind only marks the state clean.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
