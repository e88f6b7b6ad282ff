/*
 * Looks up the image, title, subtitle and button of a one-button sheet layout and hands them to
 * ButtonComponentBinding. The layout has no variables or observed fields, so invalidateAll sets a
 * single flag and requests a rebind, hasPendingBindings reports that flag, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.view.components.ComponentButton;

/**
 * Binding of the one-button sheets (bottom_sheet_button, dialog_bottom_sheet_layout): image,
 * title, subtitle and button, found by id; no binding expressions.
 */
public class ButtonComponentBindingImpl extends ButtonComponentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ButtonComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root LinearLayout at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ButtonComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button first, so slot 4 is passed before slots 1 to 3.
        super(bindingComponent, root, 0
            , (ComponentButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variable, so every id is refused.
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
