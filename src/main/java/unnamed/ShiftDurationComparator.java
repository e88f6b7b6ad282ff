/*
 * Comparator ordering ChangeShiftModel values by duration, end minus start in milliseconds,
 * shortest first, so a 2-hour shift sorts before a 6-hour one; values of any other type fail with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ShiftDurationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        OpenedCourierShiftAttributes firstAttributes = ((ChangeShiftModel) first).getOpenedShift().getAttributes();
        Long firstDuration = firstAttributes.getEndsAt().getTime() - firstAttributes.getStartsAt().getTime();
        OpenedCourierShiftAttributes secondAttributes = ((ChangeShiftModel) second).getOpenedShift().getAttributes();
        return Long.compare(firstDuration, Long.valueOf(secondAttributes.getEndsAt().getTime() - secondAttributes.getStartsAt().getTime()));
    }
}
