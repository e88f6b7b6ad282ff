/*
 * Gson model for a shift: each JSON key binds to a public field, and equals and hashCode give
 * value semantics over all fifteen fields. The nested unplanned-shift classes define no equals or
 * hashCode of their own, so two private helpers compare and hash them field by field instead.
 * Twelve fields have getters; courierId, createdAt and statusInitiator are read only through the
 * fields.
 */
package unnamed;

import java.util.List;

import ru.mimezo.courier.model.TimeModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftAttributes {
    @SerializedName("startsAt")
    public TimeModel startsAt;
    @SerializedName("endsAt")
    public TimeModel endsAt;
    @SerializedName("status")
    public String status;
    @SerializedName("startPoint")
    public Point startPoint;
    @SerializedName("startLocation")
    public StartLocation startLocation;
    @SerializedName("state")
    public ShiftAssignment state;
    /**
     * A primitive, so it cannot be null; when the JSON lacks the key, Gson leaves it at 0.
     */
    @SerializedName("courierId")
    public int courierId;
    @SerializedName("courierType")
    public String courierType;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("statusInitiator")
    public String statusInitiator;
    @SerializedName("shiftType")
    public String shiftType;
    @SerializedName("shiftPool")
    public String shiftPool;
    @SerializedName("guarantee")
    public Guarantee guarantee;
    /**
     * Compared with List.equals, so the same entries in a different order make two records
     * unequal.
     */
    @SerializedName("eventList")
    public List<ShiftEntry> eventList;
    /**
     * The start time and duration limit of an unplanned shift; null for other shifts.
     */
    @SerializedName("unplannedShift")
    public UnplannedShiftParams unplannedShift;


    public final TimeModel getStartsAt() {
        return this.startsAt;
    }

    public final TimeModel getEndsAt() {
        return this.endsAt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Point getStartPoint() {
        return this.startPoint;
    }

    public final StartLocation getStartLocation() {
        return this.startLocation;
    }

    public final ShiftAssignment getState() {
        return this.state;
    }

    public final String getCourierType() {
        return this.courierType;
    }

    public final String getShiftType() {
        return this.shiftType;
    }

    public final String getShiftPool() {
        return this.shiftPool;
    }

    public final Guarantee getGuarantee() {
        return this.guarantee;
    }

    public final List<ShiftEntry> getEventList() {
        return this.eventList;
    }

    public final UnplannedShiftParams getUnplannedShift() {
        return this.unplannedShift;
    }

    /**
     * Has no equals or hashCode, so on its own identity would decide equality; the outer class
     * uses sameUnplannedShift and unplannedShiftHash to compare its contents instead.
     */
    public static final class UnplannedShiftParams {
        @SerializedName("time")
        public String time;
        @SerializedName("limit")
        public Limit limit;

        public final String getTime() {
            return this.time;
        }

        public final Limit getLimit() {
            return this.limit;
        }

        public static final class Limit {
            /**
             * A primitive defaulting to 0; a Limit with value 0 still differs from a null limit in
             * sameUnplannedShift.
             */
            @SerializedName("value")
            public int value;

            public final int getValue() {
                return this.value;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true; instanceof is false for null, so equals(null)
        // returns false.
        if (this != o) {
            if (o instanceof ShiftAttributes) {
                ShiftAttributes other = (ShiftAttributes) o;
                // All fifteen fields are compared, and courierId uses ==. A new field must be
                // added here, to hashCode and to toString together, or equal objects could hash
                // differently.
                if (Intrinsics.areEqual(startsAt, other.startsAt) && Intrinsics.areEqual(endsAt, other.endsAt) && Intrinsics.areEqual(status, other.status) && Intrinsics.areEqual(startPoint, other.startPoint) && Intrinsics.areEqual(startLocation, other.startLocation) && Intrinsics.areEqual(state, other.state) && courierId == other.courierId && Intrinsics.areEqual(courierType, other.courierType) && Intrinsics.areEqual(createdAt, other.createdAt) && Intrinsics.areEqual(statusInitiator, other.statusInitiator) && Intrinsics.areEqual(shiftType, other.shiftType) && Intrinsics.areEqual(shiftPool, other.shiftPool) && Intrinsics.areEqual(guarantee, other.guarantee) && Intrinsics.areEqual(eventList, other.eventList) && sameUnplannedShift(unplannedShift, other.unplannedShift)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        TimeModel startsAt = this.startsAt;
        // Each step adds a field's hash, 0 for null, to the running total and multiplies by 31, so
        // field order affects the result.
        int result = (startsAt != null ? startsAt.hashCode() : 0) * 31;
        TimeModel endsAt = this.endsAt;
        result = (result + (endsAt != null ? endsAt.hashCode() : 0)) * 31;
        String status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        Point startPoint = this.startPoint;
        result = (result + (startPoint != null ? startPoint.hashCode() : 0)) * 31;
        StartLocation startLocation = this.startLocation;
        result = (result + (startLocation != null ? startLocation.hashCode() : 0)) * 31;
        ShiftAssignment state = this.state;
        // courierId enters as its own int value, between state and courierType, with no null case.
        result = ((result + (state != null ? state.hashCode() : 0)) * 31 + courierId) * 31;
        String courierType = this.courierType;
        result = (result + (courierType != null ? courierType.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String statusInitiator = this.statusInitiator;
        result = (result + (statusInitiator != null ? statusInitiator.hashCode() : 0)) * 31;
        String shiftType = this.shiftType;
        result = (result + (shiftType != null ? shiftType.hashCode() : 0)) * 31;
        String shiftPool = this.shiftPool;
        result = (result + (shiftPool != null ? shiftPool.hashCode() : 0)) * 31;
        Guarantee guarantee = this.guarantee;
        // Example: with every reference null and courierId 1, the result after this line is 31^7 = 27512614111.
        // This overflows int and wraps to 1742810335.
        result = (result + (guarantee != null ? guarantee.hashCode() : 0)) * 31;
        List eventList = this.eventList;
        result = (result + (eventList != null ? eventList.hashCode() : 0)) * 31;
        // The unplanned-shift hash is added last, without another multiplication by 31.
        return result + unplannedShiftHash(unplannedShift);
    }

    @Override
    public String toString() {
        return "ShiftAttributes(startsAt=" + startsAt + ", endsAt=" + endsAt + ", status=" + status + ", startPoint=" + startPoint + ", startLocation=" + startLocation + ", state=" + state + ", courierId=" + courierId + ", courierType=" + courierType + ", createdAt=" + createdAt + ", statusInitiator=" + statusInitiator + ", shiftType=" + shiftType + ", shiftPool=" + shiftPool + ", guarantee=" + guarantee + ", eventList=" + eventList + ")";
    }

    /**
     * Equal when both are the same reference, including both null, or both are non-null with equal
     * time strings and limits that are either the same reference or both non-null with the same
     * value. Example: a null limit and a limit with value 0 compare unequal.
     */
    private static boolean sameUnplannedShift(UnplannedShiftParams a, UnplannedShiftParams b) {
        return a == b || (a != null && b != null && Intrinsics.areEqual(a.time, b.time)
                && (a.limit == b.limit || (a.limit != null && b.limit != null && a.limit.value == b.limit.value)));
    }

    /**
     * Mirrors sameUnplannedShift: anything equal there hashes the same here, so the outer equals
     * and hashCode stay consistent.
     */
    private static int unplannedShiftHash(UnplannedShiftParams u) {
        if (u == null) {
            return 0;
        }
        // A null time or limit contributes 0. Example: time "a" (hash 97) with limit value 5 gives
        // 97 * 31 + 5 = 3012. A null limit and a limit of 0 hash alike, which is allowed because
        // only equal objects must share a hash.
        return (u.time != null ? u.time.hashCode() : 0) * 31 + (u.limit != null ? u.limit.value : 0);
    }
}
