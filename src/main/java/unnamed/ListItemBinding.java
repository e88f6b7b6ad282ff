/*
 * Data-binding class for a layout with no bound variables. It maps its five views, clears one
 * container's tag and keeps a dirty flag that executeBindings resets without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ListItemBinding extends ItemLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: viewsWithIds places the four child views by id in slots 1
        // to 4, and slot 0 is passed on as the LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.dayOfMonthContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only clears the flags, which makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0L;
        }

    }

    /**
     * Reports every variable id as accepted even though none is stored.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // No variables in this layout.

        return true;

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362034, 1);
        viewsWithIds.put(2131362033, 2);
        viewsWithIds.put(2131362032, 3);
        viewsWithIds.put(2131362031, 4);
    }
}
