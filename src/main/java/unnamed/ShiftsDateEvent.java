/*
 * An analytics event for a tap on a shift date. It has a fixed title and a single parameter
 * holding the selected date as formatted text.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftsDateEvent implements AnalyticsEvent {
    public final ShiftDate selectedDate;

    public ShiftsDateEvent(ShiftDate selectedDate) {
        Intrinsics.checkParameterIsNotNull(selectedDate, "selectedDate");
        this.selectedDate = selectedDate;
    }

    @Override
    public String getTitle() {
        return "click_shifts_date";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Builds a new one-entry map on each call. The date is formatted as a two-digit day, a
        // two-digit month and a four-digit year, separated by dots.
        return MapsKt.mapOf(TuplesKt.to("selectedDate", AndroidExtensionsKt.toFormat(this.selectedDate.getDate(), "dd.MM.yyyy")));
    }
}
