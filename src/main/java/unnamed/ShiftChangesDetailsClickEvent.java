package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Analytics event for the decline shift changes button, with the same parameters as the apply
 * event: shiftId and the change type.
 */
public final class ShiftChangesDetailsClickEvent implements AnalyticsEvent {
    public final int shiftId;
    public final String typeShiftDurationChanges;

    public ShiftChangesDetailsClickEvent(int shiftId, String typeShiftDurationChanges) {
        this.shiftId = shiftId;
        this.typeShiftDurationChanges = typeShiftDurationChanges;
    }

    @Override
    public String getTitle() {
        return "click_decline_shift_changes_button";
    }

    @Override
    public Map<String, Object> getParameters() {
        return MapsKt.mapOf(PairFactory.pair("shiftId", Integer.valueOf(this.shiftId)), PairFactory.pair("typeShiftDurationChanges", this.typeShiftDurationChanges));
    }
}
