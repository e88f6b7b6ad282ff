package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Limits the hours of open shifts a courier takes on one day.
 */
public final class ShiftLimiterManager {

    private static final float MILLIS_PER_HOUR = 3600000F;

    public ShiftLimiterManager() {
    }

    /**
     * Selected shifts stay enabled. Any other shift is enabled only while the selected hours plus
     * its own stay within the rule's maxHours: with 8 h allowed and 6 h selected, a 3 h shift is
     * disabled and a 2 h shift is not.
     */
    public final List<ChangeShiftModel> applyLimit(List<ChangeShiftModel> shifts, ShiftLimitRule rule) {
        float selectedHours = selectedHours(shifts);
        ArrayList<ChangeShiftModel> result = new ArrayList<>(shifts.size());
        for (ChangeShiftModel shift : shifts) {
            boolean enabled = shift.isSelected() || selectedHours + hours(shift) <= rule.getMaxHours();
            result.add(ChangeShiftModel.copy$default(shift, null, false, enabled, 3, null));
        }
        return result;
    }

    /**
     * False once the selected open shifts of the day reach the settings' shift limit (hours). A
     * limit of 0 or less means no limit.
     */
    public final boolean canAddShifts(ShiftDate shiftDate, List<ChangeShiftModel> openShifts, ShiftSettings settings) {
        int shiftLimit = settings.getData().getShiftLimit();
        return shiftLimit <= 0 || selectedHours(openShifts) < shiftLimit;
    }

    private static float selectedHours(List<ChangeShiftModel> shifts) {
        float hours = 0F;
        for (ChangeShiftModel shift : shifts) {
            if (shift.isSelected()) {
                hours += hours(shift);
            }
        }
        return hours;
    }

    private static float hours(ChangeShiftModel shift) {
        OpenedCourierShiftAttributes attributes = shift.getOpenedShift().getAttributes();
        return (attributes.getEndsAt().getTime() - attributes.getStartsAt().getTime()) / MILLIS_PER_HOUR;
    }
}
