/*
 * Analytics event that reports the loaded A/B experiments: the whole name-to-value map goes under
 * one parameter key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedExperimentsEvent implements AnalyticsEvent {
    public final Map<String, String> experiments;

    public LoadedExperimentsEvent(Map<String, String> experiments) {
        // A null map is rejected here, so getParameters never stores null.
        Intrinsics.checkParameterIsNotNull(experiments, "experiments");
        this.experiments = experiments;
    }

    @Override
    public HashMap<String, Object> getParameters() {
        // A new map on each call, so callers can change it without affecting the event.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ab_experiments", this.experiments);
        return hashMap;
    }

    @Override
    public String getTitle() {
        return "loaded_experiments";
    }
}
