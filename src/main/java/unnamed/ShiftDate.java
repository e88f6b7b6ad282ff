package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * One day of the shift calendar strip: the day's start, whether the courier has shifts on it and
 * whether it is the selected day. Only the selection changes in place.
 */
public final class ShiftDate {
    public final DateTime date;
    public final boolean hasShifts;
    public boolean isSelected;

    public ShiftDate(DateTime date, boolean hasShifts, boolean isSelected) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.hasShifts = hasShifts;
        this.isSelected = isSelected;
    }

    public final DateTime getDate() {
        return this.date;
    }

    public final boolean hasShifts() {
        return this.hasShifts;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * Each set bit in i keeps the existing value. Bit 1 is date, 2 is hasShifts and 4 is
     * isSelected.
     */
    public static ShiftDate copy$default(ShiftDate shiftDate, DateTime date, boolean hasShifts, boolean isSelected, int i, Object obj) {
        if ((i & 1) != 0) {
            date = shiftDate.date;
        }
        if ((i & 2) != 0) {
            hasShifts = shiftDate.hasShifts;
        }
        if ((i & 4) != 0) {
            isSelected = shiftDate.isSelected;
        }
        return shiftDate.copy(date, hasShifts, isSelected);
    }

    public final ShiftDate copy(DateTime date, boolean hasShifts, boolean isSelected) {
        Intrinsics.checkNotNullParameter(date, "date");
        return new ShiftDate(date, hasShifts, isSelected);
    }

    @Override
    public String toString() {
        return "ShiftDate(date=" + this.date + ", hasShifts=" + this.hasShifts + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public int hashCode() {
        int result = this.date.hashCode() * 31;
        result = (result + (this.hasShifts ? 1 : 0)) * 31;
        return result + (this.isSelected ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShiftDate) {
            ShiftDate shiftDate = (ShiftDate) other;
            return Intrinsics.areEqual(this.date, shiftDate.date) && this.hasShifts == shiftDate.hasShifts && this.isSelected == shiftDate.isSelected;
        }
        return false;
    }
}
