/*
 * Implements the component_button binding with nothing to bind. The single dirty flag is set on
 * creation and by invalidateAll, cleared by executeBindings, and reported by hasPendingBindings.
 * setVariable and onFieldChange accept nothing and return false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * component_button is a merge layout with one root, the button; no binding expressions.
 */
public class ComponentButtonBindingImpl extends ComponentButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ComponentButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects one view from the roots, the button at index 0; both lookup tables
        // are null because there are no includes or extra ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    public ComponentButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (Button) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; setting it and calling requestRebind leads to one
            // executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
