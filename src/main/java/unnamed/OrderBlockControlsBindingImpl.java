/*
 * Binds order_block_controls to an OrderButtonsModel. setModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings then clears the flags under the lock and, when the model bit
 * or the invalidate bit is set, writes the button labels, their visibility and their click
 * handlers. No fields are observed, so a change inside the model reaches the buttons only when
 * setModel or invalidateAll runs again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout order_block_controls. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class OrderBlockControlsBindingImpl extends OrderBlockControlsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondary_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrderBlockControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OrderBlockControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes cancelButton and slot 1 secondaryButton, following the base constructor's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (ru.mimezo.courier.ui.view.LoadingButton) bindings[2]
                , (ru.mimezo.courier.ui.view.LoadingButton) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setModel(OrderButtonsModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * An observed field of a view model changed: everything is bound again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 there are no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderButtonsModel model = mModel;
        android.content.Context context = getRoot().getContext();
        // 0x3 is bit 0x1 from setModel plus bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0 || false) {
            if (model != null) {
                // A status without a label yields "", which hides the proceed button below. For
                // example, an unknown status gives GONE, while "new" gives the accept label and
                // VISIBLE.
                String proceedText = model.getProceedText(context);
                secondaryButton.setTextButton(proceedText);
                secondaryButton.setVisibility(proceedText.isEmpty() ? View.GONE : View.VISIBLE);
                secondaryButton.setOnClickListener(model::onProceedClick);
                // The cancel label comes straight from resources, not from the model; its
                // visibility is getCancelVisibility's 0 or 8.
                cancelButton.setTextButton(context.getString(R.string.cancel));
                cancelButton.setVisibility(model.getCancelVisibility());
                cancelButton.setOnClickListener(model::onCancelClick);
            }
        }
    }
}
