/*
 * Binds a layout of a LinearLayout root and one TextView with no variables, so executeBindings has
 * nothing to write and only clears the dirty flags set by invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SimpleTextBinding extends SimpleTextBindingBase {
    public static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // No included layouts are used; the one sparse key routes the text view to slot 1 of the
        // 2-slot array.
        EMPTY_INCLUDES = null;
        (SPARSE_VIEW_IDS = new SparseIntArray()).put(2131362620, 1);
    }

    public SimpleTextBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, SimpleTextBinding.EMPTY_INCLUDES, SimpleTextBinding.SPARSE_VIEW_IDS));
    }

    public SimpleTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView) array[1]);
        // All bits start set; invalidateAll() below narrows them to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        (this.rootLayout = (LinearLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; it makes hasPendingBindings() false until the
            // next invalidateAll().
            this.dirtyFlags = 0L;
        }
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are passed to the base class, so no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
