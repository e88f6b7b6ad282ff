/*
 * Analytics event reporting an order status change under a fixed title, with the non-null order id
 * as its single parameter.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeOrderStatusEvent implements AnalyticsEvent {
  public final String orderId;

  public ChangeOrderStatusEvent(String orderId) {
    Intrinsics.checkParameterIsNotNull(orderId, "orderId");
    this.orderId = orderId;
  }

  @Override
  public Map<String, Object> getParameters() {
    // A new one-entry map is built on each call.
    return MapsKt.mapOf(PairFactory.pair("orderId", orderId));
  }

  @Override
  public String getTitle() {
    return "change_order_status_reminder";
  }
}
