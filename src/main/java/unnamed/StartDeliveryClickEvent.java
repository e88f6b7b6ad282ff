/*
 * Analytics event for a start-delivery click with the fixed title click_start_delivery_button. Its
 * only parameter is the non-null order id under the key orderId.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StartDeliveryClickEvent implements AnalyticsEvent {
   public final String orderId;
   
   @Override
   public Map<String, Object> getParameters() {
      // Builds a new one-entry map on every call.
      return MapsKt.mapOf(TuplesKt.to("orderId", this.orderId));
   }
   
   @Override
   public String getTitle() {
      return "click_start_delivery_button";
   }
   
   public StartDeliveryClickEvent(final String orderId) {
      Intrinsics.checkParameterIsNotNull(orderId, "orderId");
      this.orderId = orderId;
   }
}
