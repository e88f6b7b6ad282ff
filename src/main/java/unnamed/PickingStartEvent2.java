package unnamed;

import java.util.Map;

public final class PickingStartEvent2 implements AnalyticsEvent {
    public final String orderId;

    public PickingStartEvent2(String orderId) {
        fy1.b(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public String getTitle() {
        // Fixed title. Each event carries only the order id, under the key orderId.
        return "picker.picking_start";
    }

    @Override
    public Map<String, Object> getParameters() {
        return fw1.b(
                hv1.a("orderId", this.orderId)
        );
    }

}
