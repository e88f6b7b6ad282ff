/*
 * Data binding over a multi-root layout holding a text view and a progress bar. It has no
 * variables or bound expressions, so a binding pass only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends ProgressLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View[] roots) {
        // With no id map, mapBindings fills 2 slots: slot 0 is the text view and slot 1 the
        // progress bar, matching the casts below.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ProgressBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root serves as the binding's root view, while setRootTag below receives the
        // whole array.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.textView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

}
