/*
 * Binds one order row. setOrderModel stores the OrderModelBase and marks bit 0x1, and
 * executeBindings fills the customer and weight views from it, then binds the included
 * order_header. The header is a nested binding that this one invalidates, checks for pending work
 * and rebinds, so the two stay in step. The other mapped views are only handed to the base class
 * and are not set here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.mimezo.courier.R;

/**
 * Binds the layout list_item_order: an order row of the orders list with its status header, the
 * place or client name, the weight, the accept label and its progress.
 */
public class ListItemOrderBindingImpl extends OrderDetailsBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per bound view; the root at index 0 includes order_header, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"order_header"},
                new int[] {1},
                new int[] {R.layout.order_header});
        // Views found by id fill slots 2 to 10, the indices the constructor below casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.linear_layout, 3);
        sViewsWithIds.put(R.id.customer_view, 4);
        sViewsWithIds.put(R.id.weight_view, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.total_view, 9);
        sViewsWithIds.put(R.id.icon_view, 10);
    }

    public final LinearLayout mboundView0;
    /**
     * Bit 0x1: a new order model; 0x2: invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ListItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ListItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not in slot order, so a new
        // view must be mapped and passed at the matching index.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (FrameLayout) bindings[6],
                (LinearLayout) bindings[3], (CardView) bindings[2], (OrderHeaderBinding) bindings[1],
                (TextView) bindings[9], (AppCompatImageView) bindings[10], (ProgressBar) bindings[8],
                (TextView) bindings[5], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header must be invalidated too, or it would keep its old bindings after a full
        // rebind.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the row.
        return header.hasPendingBindings();
    }

    @Override
    public void setOrderModel(OrderModelBase orderModel) {
        this.orderModel = orderModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderModelBase order = this.orderModel;
        if ((dirtyFlags & 0x3L) != 0) {
            String customerText = null;
            String weightText = null;
            if (order != null) {
                customerText = OrderUtils.getRestaurantName(order);
                Integer weight = order.getWeight();
                // A weight that is null or below 0 gives no text and hides the view; 0 and up are
                // formatted into R.string.order_list_weight, e.g. 350 fills that string with 350.
                weightText = weight != null && weight >= 0
                        ? getRoot().getContext().getString(R.string.order_list_weight, weight) : null;
            }
            // With a null order both texts are cleared and the weight view is hidden.
            TextViewBindingAdapter.setText(this.customerView, customerText);
            TextViewBindingAdapter.setText(this.weightView, weightText);
            this.weightView.setVisibility(weightText != null ? View.VISIBLE : View.GONE);
        }
        // The header is rebound on every pass, whatever this binding's flags say.
        executeBindingsOn(header);
    }
}
