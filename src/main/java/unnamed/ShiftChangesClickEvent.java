/*
 * Analytics event for a tap on the apply-shift-changes button. It has a fixed title and two
 * parameters: the shift id and the kind of duration change.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftChangesClickEvent implements AnalyticsEvent {
    public final int shiftId;
    public final String typeShiftDurationChanges;

    public ShiftChangesClickEvent(int shiftId, String typeShiftDurationChanges) {
        Intrinsics.checkNotNullParameter(typeShiftDurationChanges, "typeShiftDurationChanges");
        this.shiftId = shiftId;
        this.typeShiftDurationChanges = typeShiftDurationChanges;
    }

    @Override
    public String getTitle() {
        return "click_apply_shift_changes_button";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Builds a new map on each call and boxes the id as an Integer; for example, shift 15
        // gives shiftId=15.
        return MapsKt.mapOf(TuplesKt.to("shiftId", Integer.valueOf(this.shiftId)), TuplesKt.to("typeShiftDurationChanges", this.typeShiftDurationChanges));
    }
}
