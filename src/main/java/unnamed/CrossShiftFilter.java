package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the open shifts that cross one of the courier's shifts: they overlap it, or the gap between
 * the two is shorter than the required interval between shifts.
 */
public final class CrossShiftFilter {

    public CrossShiftFilter() {
    }

    /**
     * Returns, in their order, the opened shifts that cross any of courierShifts. interval is in
     * milliseconds: with 30 minutes, an open shift ending at 10:40 crosses a shift starting at
     * 11:00, and one ending at 10:30 does not.
     */
    public final List<OpenedCourierShift> filterCrossing(List<OpenedCourierShift> openedShifts, List<CourierShift> courierShifts, long interval) {
        ArrayList<OpenedCourierShift> crossing = new ArrayList<>();
        for (OpenedCourierShift openedShift : openedShifts) {
            long start = openedShift.getAttributes().getStartsAt().getTime();
            long end = openedShift.getAttributes().getEndsAt().getTime();
            for (CourierShift courierShift : courierShifts) {
                long courierStart = courierShift.getAttributes().getStartsAt().getTime();
                long courierEnd = courierShift.getAttributes().getEndsAt().getTime();
                if (start < courierEnd + interval && courierStart < end + interval) {
                    crossing.add(openedShift);
                    break;
                }
            }
        }
        return crossing;
    }
}
