/*
 * Turns an order's status string into the labels and visibility of its two step buttons, and
 * relays taps. getProceedText and getCancelVisibility call order.getStatus() each time, so they
 * follow the order's current status. A tap pushes the same order into the proceed or cancel
 * subject, either of which may be null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;

/**
 * The order step buttons: the proceed button names the next step of the order, and the cancel
 * (refuse) button shows only before the order is picked up. Taps go to the given subjects.
 */
public final class OrderButtonsModel {
    public final OrderModelBase order;
    public final PickerOrder pickerOrder;
    public final PublishSubject<OrderModelBase> proceedClick;
    public final PublishSubject<OrderModelBase> cancelClick;

    public OrderButtonsModel(OrderModelBase order, PickerOrder pickerOrder,
                             PublishSubject<OrderModelBase> proceedClick, PublishSubject<OrderModelBase> cancelClick) {
        // Only order is null-checked; pickerOrder and both subjects may be null.
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.order = order;
        this.pickerOrder = pickerOrder;
        this.proceedClick = proceedClick;
        this.cancelClick = cancelClick;
    }

    public final String getProceedText(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        int res;
        // getStatus() must not return null here: a switch on a null String throws
        // NullPointerException.
        switch (this.order.getStatus()) {
            case "new":
                res = R.string.order_button_accept;
                break;
            case "accepted":
                res = R.string.order_button_arrived_restaurant;
                break;
            case "arrivedToRestaurant":
                // At the restaurant the label depends on OrderUtils.isPackingRequired: start
                // picking when it is true, take otherwise.
                res = OrderUtils.isPackingRequired(this.order) ? R.string.order_button_start_picking : R.string.order_button_take;
                break;
            case "taken":
                res = R.string.order_button_arrived_client;
                break;
            case "arrivedToClient":
                res = R.string.order_button_delivered;
                break;
            case "packing":
                res = R.string.order_button_finish_packing;
                break;
            case "handing":
                res = R.string.order_button_handed;
                break;
            // Any other status, including an unknown one, returns "" without reading resources;
            // the controls binding hides the button for "".
            default:
                return "";
        }
        return context.getString(res);
    }

    /**
     * 0 is View.VISIBLE, 8 View.GONE: an order may be refused until it is taken.
     */
    public final int getCancelVisibility() {
        String status = this.order.getStatus();
        // For example, "accepted" gives 0 and "taken" gives 8. The comparisons put the constant
        // first, so a null status gives 8 instead of throwing.
        return "new".equals(status) || "accepted".equals(status) || "arrivedToRestaurant".equals(status) ? 0 : 8;
    }

    public final void onProceedClick(View view) {
        // Without a subject the tap is ignored and no event is emitted.
        if (this.proceedClick != null) {
            this.proceedClick.onNext(this.order);
        }
    }

    public final void onCancelClick(View view) {
        if (this.cancelClick != null) {
            this.cancelClick.onNext(this.order);
        }
    }
}
