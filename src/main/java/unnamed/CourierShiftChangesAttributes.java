/*
 * A Gson-mapped record of a courier shift change. For each of start time, end time, start point,
 * start location and guarantee it holds the value before (old) and after (new), plus a list of
 * strings under "changes". Gson fills the public fields from the JSON keys named in
 * @SerializedName, and a key missing from the JSON leaves its field null. The getters just return
 * the fields. equals, hashCode and toString all cover the same eleven fields.
 */
package unnamed;

import java.util.List;

import ru.mimezo.courier.model.TimeModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CourierShiftChangesAttributes {
    /**
     * Each field maps to the JSON key of the same name. The fields are public and non-final so
     * Gson can assign them. Nothing here checks that an old value and its new counterpart are both
     * present or differ.
     */
    @SerializedName("newEndsAt")
    public TimeModel newEndsAt;
    @SerializedName("newGuarantee")
    public Guarantee newGuarantee;
    @SerializedName("newStartLocation")
    public StartLocation newStartLocation;
    @SerializedName("newStartPoint")
    public Point newStartPoint;
    @SerializedName("newStartsAt")
    public TimeModel newStartsAt;
    @SerializedName("oldEndsAt")
    public TimeModel oldEndsAt;
    @SerializedName("oldGuarantee")
    public Guarantee oldGuarantee;
    @SerializedName("oldStartLocation")
    public StartLocation oldStartLocation;
    @SerializedName("oldStartPoint")
    public Point oldStartPoint;
    @SerializedName("oldStartsAt")
    public TimeModel oldStartsAt;

    public final TimeModel getNewEndsAt() {
        return this.newEndsAt;
    }

    public final Guarantee getNewGuarantee() {
        return this.newGuarantee;
    }

    public final StartLocation getNewStartLocation() {
        return this.newStartLocation;
    }

    public final Point getNewStartPoint() {
        return this.newStartPoint;
    }

    public final TimeModel getNewStartsAt() {
        return this.newStartsAt;
    }

    public final TimeModel getOldEndsAt() {
        return this.oldEndsAt;
    }

    public final Guarantee getOldGuarantee() {
        return this.oldGuarantee;
    }

    public final StartLocation getOldStartLocation() {
        return this.oldStartLocation;
    }

    public final Point getOldStartPoint() {
        return this.oldStartPoint;
    }

    public final TimeModel getOldStartsAt() {
        return this.oldStartsAt;
    }

    /**
     * Has no getter of its own, so it is read through the public field. It still takes part in
     * equals, hashCode and toString like the other fields.
     */
    @SerializedName("changes")
    public List<String> changes;

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise the other object must be of this class, and
        // each of the eleven fields must match under Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (!(this == other)) {
            if ((other instanceof CourierShiftChangesAttributes) && Intrinsics.areEqual(this.oldStartsAt, ((CourierShiftChangesAttributes) other).oldStartsAt) && Intrinsics.areEqual(this.newStartsAt, ((CourierShiftChangesAttributes) other).newStartsAt) && Intrinsics.areEqual(this.oldEndsAt, ((CourierShiftChangesAttributes) other).oldEndsAt) && Intrinsics.areEqual(this.newEndsAt, ((CourierShiftChangesAttributes) other).newEndsAt) && Intrinsics.areEqual(this.oldStartPoint, ((CourierShiftChangesAttributes) other).oldStartPoint) && Intrinsics.areEqual(this.newStartPoint, ((CourierShiftChangesAttributes) other).newStartPoint) && Intrinsics.areEqual(this.oldStartLocation, ((CourierShiftChangesAttributes) other).oldStartLocation) && Intrinsics.areEqual(this.newStartLocation, ((CourierShiftChangesAttributes) other).newStartLocation) && Intrinsics.areEqual(this.oldGuarantee, ((CourierShiftChangesAttributes) other).oldGuarantee) && Intrinsics.areEqual(this.newGuarantee, ((CourierShiftChangesAttributes) other).newGuarantee) && Intrinsics.areEqual(this.changes, ((CourierShiftChangesAttributes) other).changes)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 after each one,
        // counting a null field as 0, and letting int overflow wrap. Example: if only oldStartsAt
        // is set, with hash h, every later null adds 0 before the next multiply, so the result is
        // h times 31 to the tenth power. If every field is null the result is 0.
        TimeModel timeModel = this.oldStartsAt;
        int i = 0;
        int hashCode = (timeModel != null ? timeModel.hashCode() : 0) * 31;
        TimeModel timeModel2 = this.newStartsAt;
        int hashCode2 = (hashCode + (timeModel2 != null ? timeModel2.hashCode() : 0)) * 31;
        TimeModel timeModel3 = this.oldEndsAt;
        int hashCode3 = (hashCode2 + (timeModel3 != null ? timeModel3.hashCode() : 0)) * 31;
        TimeModel timeModel4 = this.newEndsAt;
        int hashCode4 = (hashCode3 + (timeModel4 != null ? timeModel4.hashCode() : 0)) * 31;
        Point point = this.oldStartPoint;
        int hashCode5 = (hashCode4 + (point != null ? point.hashCode() : 0)) * 31;
        Point point2 = this.newStartPoint;
        int hashCode6 = (hashCode5 + (point2 != null ? point2.hashCode() : 0)) * 31;
        StartLocation startLocation = this.oldStartLocation;
        int hashCode7 = (hashCode6 + (startLocation != null ? startLocation.hashCode() : 0)) * 31;
        StartLocation startLocation2 = this.newStartLocation;
        int hashCode8 = (hashCode7 + (startLocation2 != null ? startLocation2.hashCode() : 0)) * 31;
        Guarantee guarantee = this.oldGuarantee;
        int hashCode9 = (hashCode8 + (guarantee != null ? guarantee.hashCode() : 0)) * 31;
        Guarantee guarantee2 = this.newGuarantee;
        int hashCode10 = (hashCode9 + (guarantee2 != null ? guarantee2.hashCode() : 0)) * 31;
        // changes is added last without a further multiply; its hash stays 0 when the list is
        // null.
        List<String> list = this.changes;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        // Prints the fields in the same order as hashCode, each through its own toString or as
        // "null".
        return "CourierShiftChangesAttributes(oldStartsAt=" + this.oldStartsAt + ", newStartsAt=" + this.newStartsAt + ", oldEndsAt=" + this.oldEndsAt + ", newEndsAt=" + this.newEndsAt + ", oldStartPoint=" + this.oldStartPoint + ", newStartPoint=" + this.newStartPoint + ", oldStartLocation=" + this.oldStartLocation + ", newStartLocation=" + this.newStartLocation + ", oldGuarantee=" + this.oldGuarantee + ", newGuarantee=" + this.newGuarantee + ", changes=" + this.changes + ")";
    }
}
