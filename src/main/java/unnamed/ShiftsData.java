package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shifts of one day: the courier's own shifts and the open shifts in the requested zones.
 */
public final class ShiftsData {
    @SerializedName("courierShifts")
    public List<CourierShift> courierShifts;
    @SerializedName("openedShifts")
    public List<OpenedCourierShift> openedShifts;

    public final List<CourierShift> getCourierShifts() {
        return this.courierShifts;
    }

    public final List<OpenedCourierShift> getOpenedShifts() {
        return this.openedShifts;
    }

    @Override
    public String toString() {
        return "ShiftsData(courierShifts=" + this.courierShifts + ", openedShifts=" + this.openedShifts + ")";
    }
}
