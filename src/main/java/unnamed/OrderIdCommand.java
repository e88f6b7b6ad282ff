/*
 * Carries an order id that must be non-null; the constructor rejects null before storing it and
 * passes null to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderIdCommand extends BaseHelper {

    public final String orderId;

    public final String getOrderId() {
        return orderId;
    }

    public OrderIdCommand(String orderId) {
        super(null);
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.orderId = orderId;
    }

}
