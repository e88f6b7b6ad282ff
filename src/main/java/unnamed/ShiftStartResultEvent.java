/*
 * Success counterpart of ShiftStartRequestEvent: the same three parameters and formats under
 * another title, so the two can be paired by shiftId.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sent when the shift action of a list cell succeeded.
 */
public final class ShiftStartResultEvent implements AnalyticsEvent {

    public final CourierShift shift;

    public ShiftStartResultEvent(CourierShift shift) {
        Intrinsics.checkNotNullParameter(shift, "shift");
        this.shift = shift;
    }

    @Override
    public String getTitle() {
        return "success_click_shift_start_button_list";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Both times use the same Joda pattern as the request event. Changing one pattern without
        // the other would make paired events disagree.
        return MapsKt.mapOf(
                PairFactory.pair("startAt", AndroidExtensionsKt.toFormat(shift.getAttributes().getStartsAt().toDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZ")),
                PairFactory.pair("endsAt", AndroidExtensionsKt.toFormat(shift.getAttributes().getEndsAt().toDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZ")),
                PairFactory.pair("shiftId", shift.getId())
        );
    }
}
