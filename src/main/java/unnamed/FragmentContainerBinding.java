/*
 * Data-binding class for a layout with a root FrameLayout and a RecyclerView. It declares no
 * variables and observes no fields, so executing bindings only clears its dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContainerBinding extends RecyclerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id to slot 1 of the two-slot array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
    }

    public final FrameLayout frameLayout;
    /**
     * Starts at -1 so bindings count as pending until the first executeBindings; invalidateAll
     * sets it to 1 and executeBindings back to 0.
     */
    public long mDirtyFlags = -1;

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], filled for the mapped id, is handed to the superclass as the RecyclerView.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
