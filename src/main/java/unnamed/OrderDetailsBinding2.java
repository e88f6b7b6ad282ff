/*
 * Data binding class for an order details layout with no bound variables. It maps nine view ids to
 * slots, casts each slot to the view type the base class expects and tracks only one dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.InputHorizontalLabel;
import androidx.databinding.DataBindingComponent;

public class OrderDetailsBinding2 extends OrderDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each key is a view id and each value its slot in the bindings array; slot 0 holds the
        // root.
        viewsWithIds.put(2131362601, 1);
        viewsWithIds.put(2131362413, 2);
        viewsWithIds.put(2131362000, 3);
        viewsWithIds.put(2131362588, 4);
        viewsWithIds.put(2131362595, 5);
        viewsWithIds.put(2131362593, 6);
        viewsWithIds.put(2131362587, 7);
        viewsWithIds.put(2131361910, 8);
        viewsWithIds.put(2131361908, 9);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public OrderDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // The slot count of 10 covers the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public OrderDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[7]
                , (InputHorizontalLabel) bindings[4]
                , (TextView) bindings[6]
                , (InputHorizontalLabel) bindings[5]
                , (TextView) bindings[1]
        );
        // The -1 is overwritten at once by invalidateAll, which sets the flag to 1 and requests a
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's own tag before setRootTag tags the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so a rebind only clears the flag and
            // hasPendingBindings turns false.
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id, while the titled list binding returns false for every id.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // No variables in this layout.

        return true;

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
