/*
 * Data binding for the login flow layout, which has no variables. bindings[0] is the root frame
 * and bindings[1] is the login container, and executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginFlowBindingImpl extends LoginFlowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the container's view id to slot 1 of the array that mapBindings fills; the
        // constructor reads that slot as the container.
        sViewsWithIds.put(ru.mimezo.courier.R.id.login_container, 1);
    }

    public final FrameLayout mboundView0;
    /**
     * Nonzero means a rebind is pending. invalidateAll in the constructor sets it to 1, and
     * executeBindings resets it to 0 under the same lock that hasPendingBindings reads it with.
     */
    public long mDirtyFlags = -1;

    public LoginFlowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: one slot for the root and one for the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LoginFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
