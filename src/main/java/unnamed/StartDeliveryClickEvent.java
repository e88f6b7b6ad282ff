package unnamed;

import java.util.Map;

public final class StartDeliveryClickEvent implements AnalyticsEvent {
   public final String orderId;
   
   @Override
   public Map<String, Object> getParameters() {
      // The parameters carry only the order id, under the key "orderId".
      return fw1.b(hv1.a("orderId", this.orderId));
   }
   
   @Override
   public String getTitle() {
      return "click_start_delivery_button";
   }
   
   public StartDeliveryClickEvent(final String orderId) {
      fy1.b(orderId, "orderId");
      this.orderId = orderId;
   }
}
