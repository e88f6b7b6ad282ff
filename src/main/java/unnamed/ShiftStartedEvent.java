/*
 * Analytics event with a fixed title built from a courier shift; its parameters hold the shift id
 * and the start and end times as formatted timestamps.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftStartedEvent implements AnalyticsEvent {

    public final CourierShift shift;

    public ShiftStartedEvent(CourierShift shift) {
        Intrinsics.checkNotNullParameter(shift, "shift");

        this.shift = shift;
    }

    @Override
    public String getTitle() {
        return "success_click_unplanned_shift_start_status_bar";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Both times use one date-time pattern ending in a zone offset, and the map is rebuilt on
        // each call.
        return MapsKt.mapOf(
                PairFactory.pair("startAt", AndroidExtensionsKt.toFormat(shift.getAttributes().getStartsAt().toDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZ")),
                PairFactory.pair("endsAt", AndroidExtensionsKt.toFormat(shift.getAttributes().getEndsAt().toDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZ")),
                PairFactory.pair("shiftId", shift.getId())
        );
    }
}
