/*
 * Data binding for an order card filled from an OrderBatchViewModel, holding two included item
 * layouts. setOrder and invalidateAll set dirty bits, and a field change in either included
 * binding sets that binding's bit. executeBindings snapshots and clears the bits. It pushes order
 * data into the card views when the order or invalidate-all bit is set, then always runs both
 * included bindings. One reusable OrderClickListener forwards action button clicks to the current
 * order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.LoadingButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailsBinding extends MultideliveryBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Both included layouts share one layout name and resource and fill slots 8 and 9, inside
        // the view in slot 1.
        INCLUDES.setIncludes(1,
                new String[]{"item_order_multidelivery", "item_order_multidelivery"},
                new int[]{8, 9},
                new int[]{2131558523, 2131558523});
        // These ids fill slots 10 to 14 of the 15-slot bindings array.
        VIEW_IDS.put(2131361988, 10);
        VIEW_IDS.put(2131362067, 11);
        VIEW_IDS.put(2131362163, 12);
        VIEW_IDS.put(2131362066, 13);
        VIEW_IDS.put(2131362071, 14);
    }

    // views
    public final CardView cardContainer;
    public final ConstraintLayout rootLayout;
    // holder class
    public OrderClickListener clickListener;
    // dirty flags: 0x1 first item, 0x2 second item, 0x4 order, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, handled in onFieldChange.
        super(bindingComponent, root, 2
                , (LoadingButton) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (View) bindings[13]
                , (View) bindings[11]
                , (View) bindings[14]
                , (OrderInfoBinding2) bindings[8]
                , (Group) bindings[2]
                , (AppCompatImageView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (OrderInfoBinding2) bindings[9]
        );
        this.actionButton.setTag(null);
        this.districtView.setTag(null);
        this.distance.setTag(null);
        this.distanceClickSlop.setTag(null);
        this.cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit alone and also marks
        // both included bindings dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock; the included bindings are asked after it is
        // released.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 maps to the 0x1 bit and id 1 to 0x2; any other id is ignored.
                return onDeliveryItemChanged((OrderInfoBinding2) object, fieldId);
            case 1:
                return onNextItemChanged((OrderInfoBinding2) object, fieldId);
        }
        return false;
    }
    public final boolean onDeliveryItemChanged(OrderInfoBinding2 DeliveryItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks the binding dirty; other field ids return false and
                    // change nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNextItemChanged(OrderInfoBinding2 NextItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrder(OrderBatchViewModel order) {
        this.order = order;
        synchronized (this) {
            // Sets only the order bit; executeBindings reads this.order when it runs, so a later
            // setOrder before the pass wins.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a bit set during the pass survives for the
            // next one.
            mDirtyFlags = 0;
        }
        OrderBatchViewModel order = this.order;
        int buttonVisibility = 0;
        OrderClickListener orderOnClickListener = null;
        // Mask 0xc keeps the order bit 0x4 and the invalidate-all bit 0x8. Example: a change in
        // the first item sets only 0x1, and 0x1 & 0xc = 0, so the card views are left alone and
        // only the included bindings run.
        long orderFlags = dirtyFlags & 0xcL;
        String statusText;
        String text;
        String districtText;
        int distanceVisibility;
        String buttonText;

        if (orderFlags != 0 && order != null) {
            OrderClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new OrderClickListener();
                this.clickListener = listener;
            }
            orderOnClickListener = listener.bindOrder(order);
            buttonVisibility = order.getButtonVisibility();
            statusText = order.getStatusText(getRoot().getContext());
            text = order.getAddress();
            districtText = order.getPlaceName();
            distanceVisibility = order.getTimerVisibility();
            buttonText = order.getActionText(getRoot().getContext());
        } else {
            statusText = null;
            text = null;
            districtText = null;
            buttonText = null;
            distanceVisibility = 0;
        }
        if (orderFlags != 0) {
            this.actionButton.setVisibility(buttonVisibility);
            this.actionButton.setOnClickListener(orderOnClickListener);
            this.actionButton.setTextButton(buttonText);
            TextViewBindingAdapter.setText(this.districtView, districtText);
            this.distance.setVisibility(distanceVisibility);
            this.distanceClickSlop.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            TextViewBindingAdapter.setText(this.text, text);
        }
        // Included bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(secondItem);
    }
    // Listener Stub Implementations
    public static class OrderClickListener implements android.view.View.OnClickListener{
        public OrderBatchViewModel order;

        /**
         * Returns null for a null order, so the button gets no click listener.
         */
        public OrderClickListener bindOrder(OrderBatchViewModel order) {
            this.order = order;
            if (order == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the order bound at the last pass.
            order.onClick(arg0);
        }
    }
}
