/*
 * Holds a set of polling intervals keyed by type, each a long fixed at construction and read back
 * through its getter. The constructor stores every value as given, with no check of range or sign,
 * so any rules for reading them belong to the code that uses these intervals.
 */
package unnamed;

/**
 * One entry of the config's "polling" list: the polling intervals, in seconds, for one mode
 * ("default" or "shift"). An interval of 0 or less turns that polling off.
 */
public final class PollingConfig {
    /**
     * Names the mode this entry applies to; it may be null, since nothing checks it.
     */
    public final String type;
    public final long detectsInterval;
    public final long orderInterval;
    public final long shiftInterval;
    public final long shiftChangesInterval;
    public final long assignmentInterval;
    public final long locationInterval;
    public final long pickerOrderInterval;

    /**
     * The seven intervals follow the field order. Swapping two arguments would still compile, as
     * all are long.
     */
    public PollingConfig(String type, long detectsInterval, long orderInterval, long shiftInterval, long shiftChangesInterval, long assignmentInterval, long locationInterval, long pickerOrderInterval) {
        this.type = type;
        this.detectsInterval = detectsInterval;
        this.orderInterval = orderInterval;
        this.shiftInterval = shiftInterval;
        this.shiftChangesInterval = shiftChangesInterval;
        this.assignmentInterval = assignmentInterval;
        this.locationInterval = locationInterval;
        this.pickerOrderInterval = pickerOrderInterval;
    }

    public final String getType() {
        return this.type;
    }

    public final long getDetectsInterval() {
        return this.detectsInterval;
    }

    public final long getOrderInterval() {
        return this.orderInterval;
    }

    public final long getShiftInterval() {
        return this.shiftInterval;
    }

    public final long getShiftChangesInterval() {
        return this.shiftChangesInterval;
    }

    public final long getAssignmentInterval() {
        return this.assignmentInterval;
    }

    public final long getLocationInterval() {
        return this.locationInterval;
    }

    public final long getPickerOrderInterval() {
        return this.pickerOrderInterval;
    }
}
