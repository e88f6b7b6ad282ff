/*
 * An analytics event built from an order. It records the order number, the status and the batch
 * flag as parameters. It maps the status to a fixed click-event title.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public class OrderStatusEvent implements AnalyticsEvent {

    public final HashMap<String, Object> params = new HashMap<String, Object>();
    public final String title;

    public OrderStatusEvent(OrderModelBase order) {
        Intrinsics.checkParameterIsNotNull(order, "order");

        params.put("orderId", order.getOrderNumber());
        params.put("orderStatus", order.getStatus());
        params.put("is_batch", OrderUtils.isBatch(order));
        String status = order.getStatus();

        String analyticsEventTitle = "";

        // A switch on a null String throws NullPointerException. Any status not listed leaves the
        // title as an empty string, while the parameters are still filled.
        switch (status) {
            case "arrivedToRestaurant":
                analyticsEventTitle = "click_taken_at_button";
                break;

            case "arrivedToClient":
                analyticsEventTitle = "click_delivered_button";
                break;

            case "taken":
                analyticsEventTitle = "click_arrived_to_costumer_button";
                break;

            case "new":
                analyticsEventTitle = "click_accepted_button";
                break;

            case "accepted":
                analyticsEventTitle = "click_arrived_to_place_button";
                break;

        }
        title = analyticsEventTitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public HashMap<String, Object> getParameters() {
        // The live map is returned, so changes made by a caller alter this event's parameters.
        return params;
    }

    
}
