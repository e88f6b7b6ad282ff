/*
 * Value holding one order id; construction throws if the id is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderAction extends BaseHelper {

    public final String orderId;

    public OrderAction(String orderId) {
        super(null);
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }

    public final String getOrderId() {
        return this.orderId;
    }
}
