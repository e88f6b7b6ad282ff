/*
 * Contract for an analytics event: a title string plus a map from parameter names to values.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsEvent {
    Map<String, Object> getParameters();

    String getTitle();
}
