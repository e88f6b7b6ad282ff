/*
 * Success counterpart of ShiftSaveRequestEvent: the same four parameters from one
 * FlatOpenedCourierShift under another title, read when getParameters runs.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sent for each open shift the server saved.
 */
public final class ShiftSavedEvent implements AnalyticsEvent {

    public final FlatOpenedCourierShift shift;

    public ShiftSavedEvent(FlatOpenedCourierShift shift) {
        Intrinsics.checkNotNullParameter(shift, "shift");
        this.shift = shift;
    }

    @Override
    public String getTitle() {
        return "success_click_save_open_shift";
    }

    @Override
    public Map<String, Object> getParameters() {
        // startPointId goes through String.valueOf, so it is sent as text. The other three values
        // are passed as their getters return them.
        return MapsKt.mapOf(
                PairFactory.pair("shiftId", shift.getId()),
                PairFactory.pair("startAt", shift.getStartsAt()),
                PairFactory.pair("endsAt", shift.getEndsAt()),
                PairFactory.pair("startPointId", String.valueOf(shift.startPointId))
        );
    }
}
