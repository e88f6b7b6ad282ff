/*
 * Analytics event with the title metrica_enabled and one parameter, enabled; each call builds a
 * new map.
 */
package unnamed;

import java.util.HashMap;

/**
 * Reports whether analytics reporting is enabled.
 */
public final class MetricaEnabledEvent implements AnalyticsEvent {
    public final boolean enabled;

    public MetricaEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getTitle() {
        return "metrica_enabled";
    }

    @Override
    public HashMap<String, Object> getParameters() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Stored as a boxed Boolean, not as text.
        hashMap.put("enabled", this.enabled);
        return hashMap;
    }
}
