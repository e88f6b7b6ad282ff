/*
 * Analytics event titled success_click_apply_shift_changes_button, sent with the shift id and the
 * kind of duration change as its two parameters.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class ShiftChangeEvent implements AnalyticsEvent {
    public final int shiftId;
    public final String typeShiftDurationChanges;

    public ShiftChangeEvent(int shiftId, String typeShiftDurationChanges) {
        this.shiftId = shiftId;
        this.typeShiftDurationChanges = typeShiftDurationChanges;
    }

    @Override
    public String getTitle() {
        return "success_click_apply_shift_changes_button";
    }

    @Override
    public Map<String, Object> getParameters() {
        // shiftId is boxed so it fits the Object-valued map; the map is rebuilt on each call with
        // the keys shiftId and typeShiftDurationChanges.
        return MapsKt.mapOf(PairFactory.pair("shiftId", Integer.valueOf(this.shiftId)), PairFactory.pair("typeShiftDurationChanges", this.typeShiftDurationChanges));
    }
}
