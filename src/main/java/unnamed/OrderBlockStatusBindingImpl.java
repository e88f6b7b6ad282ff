/*
 * Binds order_block_status to an OrderItemViewModel2. It observes two values of the model, the
 * status text and its visibility, in local field slots 0 and 1. A change to either sets bit 0x2
 * and triggers a rebind, just as setStatusViewModel does with bit 0x1. Each executeBindings pass
 * registers both observables again, then writes the label, title, time, time colour and icon,
 * reading the observables' current values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout order_block_status. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class OrderBlockStatusBindingImpl extends OrderBlockStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 for the child views; slot 0 is the root LinearLayout, hence the 5-slot
        // array in the constructor.
        sViewsWithIds.put(R.id.order_status_label, 1);
        sViewsWithIds.put(R.id.order_status_title, 2);
        sViewsWithIds.put(R.id.order_time_label, 3);
        sViewsWithIds.put(R.id.order_status_icon, 4);
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrderBlockStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderBlockStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two updateRegistration slots; slot 4, the icon, is
        // passed first.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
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
    public void setStatusViewModel(OrderItemViewModel2 statusViewModel) {
        this.mStatusViewModel = statusViewModel;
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
        synchronized (this) {
            // Both observed slots share bit 0x2. Returning true tells the base class the change
            // was handled, so it schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel2 statusViewModel = mStatusViewModel;
        android.content.Context context = getRoot().getContext();
        // Redone on each pass so the listeners follow the current model; a null model clears both
        // slots.
        updateRegistration(0, statusViewModel != null ? statusViewModel.getStatusText() : null);
        updateRegistration(1, statusViewModel != null ? statusViewModel.getVisibility() : null);
        // The "|| true" makes the check always pass, so every call rewrites all views whatever the
        // dirty bits.
        if ((dirtyFlags & 0x3L) != 0 || true) {
            if (statusViewModel != null) {
                statusLabel.setText(statusViewModel.getStatusLabel(context));
                // The title shows the current value of the status text and follows the observed
                // visibility. The label, time, colour and icon come from Context-based getters,
                // which are called again on every pass.
                statusTitle.setText(statusViewModel.getStatusText().get());
                statusTitle.setVisibility(statusViewModel.getVisibility().get());
                timeLabel.setText(statusViewModel.getTimeLabel(context));
                timeLabel.setTextColor(statusViewModel.getStatusTextColor(context));
                statusIcon.setImageDrawable(statusViewModel.getStatusIcon(context));
            }
        }
    }
}
