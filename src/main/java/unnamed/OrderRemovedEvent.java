/*
 * Analytics event titled order_removed that carries an order number, shift id, batch flag and
 * removal type as parameters.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRemovedEvent implements AnalyticsEvent {
    public final String orderNumber;
    public final int shiftId;
    public final boolean isBatch;
    public final String type;

    @Override
    public HashMap<String, Object> getParameters() {
        // A new map is built on every call; the int and the boolean are stored boxed, as Integer
        // and Boolean.
        HashMap parameters = new HashMap();
        // Keys differ from the field names: orderNumber goes under orderId and type goes under
        // typeRemove.
        parameters.put("orderId", this.orderNumber);
        parameters.put("shiftId", this.shiftId);
        parameters.put("typeRemove", this.type);
        parameters.put("is_batch", this.isBatch);
        return parameters;
    }

    @Override
    public String getTitle() {
        return "order_removed";
    }

    public OrderRemovedEvent(String orderNumber, int shiftId, boolean isBatch, String type) {
        // A null order number or type throws here, so getParameters never holds null for those
        // keys.
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.orderNumber = orderNumber;
        this.shiftId = shiftId;
        this.isBatch = isBatch;
        this.type = type;
    }
}
