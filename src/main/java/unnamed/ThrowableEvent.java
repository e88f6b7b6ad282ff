/*
 * Analytics event that carries a Throwable; MapHelper returns a new empty parameter map and
 * ignores the event.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ThrowableEvent extends AnalyticsEvent {

   Throwable getThrowable();

   final class MapHelper {
      public static Map<String, Object> getParameters(ThrowableEvent event) {
         return new LinkedHashMap<>();
      }
   }
}
