package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sent when the courier logs out, with the numbers of the orders held at that moment.
 */
public final class LogoutEvent implements AnalyticsEvent {
    public final List<OrderModelBase> orders;

    public LogoutEvent(List<OrderModelBase> orders) {
        this.orders = orders;
    }

    @Override
    public String getTitle() {
        return "logout";
    }

    @Override
    public HashMap<String, Object> getParameters() {
        List<String> numbers = new ArrayList<>();
        for (OrderModelBase order : orders) {
            numbers.add(order.getOrderNumber());
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orders", numbers);
        return hashMap;
    }
}
