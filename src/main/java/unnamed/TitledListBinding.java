/*
 * Data binding class for a layout with a title TextView above a RecyclerView and no bound
 * variables. It keeps one dirty flag, so a rebind only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mapkit.R;
import androidx.databinding.DataBindingComponent;

public class TitledListBinding extends FragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The title id maps to slot 1 (the TextView) and the other id to slot 2 (the
        // RecyclerView). With slot 0 for the root, that makes the 3 slots passed to mapBindings.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(2131362561, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public TitledListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TitledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // Replaced right away by invalidateAll's 1, which also requests a rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, telling callers no variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
