package unnamed;

import java.util.Map;

/**
 * Analytics event picker.success_picking_start; its only parameter is orderId.
 */
public final class PickingStartEvent implements AnalyticsEvent {
    public final String orderId;

    public PickingStartEvent(String orderId) {
        fy1.b(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public String getTitle() {
        return "picker.success_picking_start";
    }

    @Override
    public Map<String, Object> getParameters() {
        return fw1.b(PairFactory.pair("orderId", this.orderId));
    }
}
