/*
 * Maps the title text and button of bottom_sheet_retry into ButtonTextBinding by id; with no
 * binding expressions, invalidateAll only sets one flag and requests a rebind, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.R;
/**
 * Binding of bottom_sheet_retry: the message and the retry button, found by id; no binding
 * expressions.
 */
public class ButtonTextBindingImpl extends ButtonTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root LinearLayout at 0, title_text at 1 and button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 2) is passed before the title (slot 1), following the order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero flag makes hasPendingBindings true until executeBindings resets it to
            // 0.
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
