/*
 * Analytics event titled close_education that reports a duration in milliseconds, fixed when the
 * event is constructed.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CloseEducationEvent implements AnalyticsEvent {
    public final long durationMillis;

    public CloseEducationEvent(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The duration is boxed as a Long under the key duration_millis.
        return MapsKt.mapOf(TuplesKt.to("duration_millis", Long.valueOf(this.durationMillis)));
    }

    @Override
    public String getTitle() {
        return "close_education";
    }
}
