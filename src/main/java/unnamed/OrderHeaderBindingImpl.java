/*
 * Fills an order card's header from an OrderStatusFormatter: the status label, the sub-status text
 * and colour, the time text, the deliver container's visibility and the header background.
 * setStatusFormatter and invalidateAll set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock and, when a formatter is present, writes every view from it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.R;

/**
 * Binds the layout order_header. Dirty bits: one per variable in declaration order, then one bit
 * for invalidateAll.
 */
public class OrderHeaderBindingImpl extends OrderHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_root, 1);
        sViewsWithIds.put(R.id.info_container, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.sub_status_text_view, 4);
        sViewsWithIds.put(R.id.deliver_container, 5);
        sViewsWithIds.put(R.id.time_text_view, 6);
    }

    public final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public OrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor: deliver 5, header root 1, info 2,
        // status 3, sub-status 4, time 6. Zero observed fields are declared.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass has no formatter yet, so it writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks invalidate-all and bit 0x1 the formatter. Assigning also replaces the
            // initial -1.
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
        // No variable id is handled; the formatter is set only through its setter.
        return false;
    }

    @Override
    public void setStatusFormatter(OrderStatusFormatter statusFormatter) {
        this.mStatusFormatter = statusFormatter;
        synchronized (this) {
            // The bit is set before the rebind is requested, so the coming pass picks up the new
            // formatter.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * An observed field of a view model changed: everything is bound again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id. Nothing is observed, so changes to the formatter's order show
        // only after setStatusFormatter or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps any bit set during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        OrderStatusFormatter statusFormatter = mStatusFormatter;
        // The formatter resolves its strings and colours through this context.
        android.content.Context context = getRoot().getContext();
        // For example, after setStatusFormatter the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // header is written.
        if ((dirtyFlags & 0x3L) != 0 || false) {
            // With a null formatter no view is touched, and each keeps its last value.
            if (statusFormatter != null) {
                statusView.setText(statusFormatter.getStatusLabel(context));
                subStatusTextView.setText(statusFormatter.getStatusText(context));
                subStatusTextView.setTextColor(statusFormatter.getTextColor(context));
                // Whether the order was completed is told once it has ended.
                OrderModelBase order = statusFormatter.order;
                // The three checks run left to right and stop at the first true one. A "delivered"
                // order shows the sub-status if isUncompleted is false; any other status needs
                // isUncompleted or isEndedByOperator to be true.
                subStatusTextView.setVisibility(OrderUtils.isUncompleted(order) || "delivered".equals(order.getStatus())
                        || OrderUtils.isEndedByOperator(order) ? View.VISIBLE : View.GONE);
                timeTextView.setText(statusFormatter.getTimeText(context));
                // The formatter's value is applied to the container unchanged.
                deliverContainer.setVisibility(statusFormatter.getVisibility());
                headerRoot.setBackgroundColor(statusFormatter.getBackgroundColor(context));
            }
        }
    }
}
