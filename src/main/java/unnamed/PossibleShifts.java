/*
 * Gson model of the unplanned shift duration response, whose "data" object becomes shift.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the unplanned shift duration request.
 */
public final class PossibleShifts {
    @SerializedName("data")
    public Shift shift;

    public final Shift getShift() {
        return this.shift;
    }

    @Override
    public String toString() {
        // Shows shift through its own toString.
        return "PossibleShifts(shift=" + this.shift + ")";
    }
}
