package unnamed;

/**
 * One row of the shift changes list: the change, identified by its shift id.
 */
public final class ShiftChangeItem {
    public final ShiftChange shiftChange;

    public ShiftChangeItem(ShiftChange shiftChange) {
        this.shiftChange = shiftChange;
    }

    public final ShiftChange getShiftChange() {
        return this.shiftChange;
    }

    public final int getId() {
        return this.shiftChange.getShiftId();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ShiftChangeItem && shiftChange.equals(((ShiftChangeItem) other).shiftChange);
    }

    @Override
    public int hashCode() {
        return shiftChange.hashCode();
    }
}
