/*
 * Gson-mapped shift state with a start time, a finish time and a duration. It is compared and
 * hashed by value over all three fields, and any of them may be null.
 */
package unnamed;

import ru.mimezo.courier.model.TimeModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CourierShiftStateAttributes {
    /**
     * Field names here match the JSON keys in SerializedName, so renaming a Java field does not
     * change the wire format.
     */
    @SerializedName("startedAt")
    public TimeModel startedAt;
    @SerializedName("finishedAt")
    public TimeModel finishedAt;
    @SerializedName("duration")
    public Long duration;

    public final TimeModel getStartedAt() {
        return this.startedAt;
    }

    public final TimeModel getFinishedAt() {
        return this.finishedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CourierShiftStateAttributes) {
                CourierShiftStateAttributes courierShiftStateAttributes = (CourierShiftStateAttributes) obj;
                // areEqual treats two nulls as equal, so two attribute objects with all fields
                // unset compare equal.
                if (Intrinsics.areEqual(this.startedAt, courierShiftStateAttributes.startedAt) && Intrinsics.areEqual(this.finishedAt, courierShiftStateAttributes.finishedAt) && Intrinsics.areEqual(this.duration, courierShiftStateAttributes.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TimeModel startedAt = this.startedAt;
        int i = 0;
        // Null fields hash as 0, and the result is (startedAt*31 + finishedAt)*31 + duration, over
        // the same fields that equals uses.
        int hashCode = (startedAt != null ? startedAt.hashCode() : 0) * 31;
        TimeModel finishedAt = this.finishedAt;
        int combined = (hashCode + (finishedAt != null ? finishedAt.hashCode() : 0)) * 31;
        Long duration = this.duration;
        if (duration != null) {
            i = duration.hashCode();
        }
        return combined + i;
    }

    @Override
    public String toString() {
        return "CourierShiftStateAttributes(startedAt=" + this.startedAt + ", finishedAt=" + this.finishedAt + ", duration=" + this.duration + ")";
    }
}
