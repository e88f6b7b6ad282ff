package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shift state click or its success; the title is the event name the caller gives (e.g.
 * "click_shift_close_status_bar").
 */
public final class ShiftMetricEvent implements AnalyticsEvent {

    public final String event;
    public final int shiftId;

    public ShiftMetricEvent(String event, int shiftId) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.shiftId = shiftId;
    }

    @Override
    public String getTitle() {
        return event;
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(PairFactory.pair("shiftId", Integer.valueOf(shiftId)));
    }
}
