/*
 * Gson-mapped record of one shift change, read from the id, type and attributes JSON keys, with
 * value equality over all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftChange {

    @SerializedName("id")
    public int shiftId;

    @SerializedName("type")
    public String type;

    @SerializedName("attributes")
    public CourierShiftChangesAttributes attributes;

    public final int getShiftId() {
        return shiftId;
    }

    public final CourierShiftChangesAttributes getAttributes() {
        return attributes;
    }

    /**
     * Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ShiftChange) {
                ShiftChange that = (ShiftChange) object;
                if (shiftId != that.shiftId
                    || !Intrinsics.areEqual(type, that.type)
                    || !Intrinsics.areEqual(attributes, that.attributes)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination where null fields add 0; for shiftId 5 with type and
        // attributes null, the result is 31 * (31 * 5) = 4805.
        int result = shiftId;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CourierShiftChanges(id=" + shiftId
            + ", type=" + type
            + ", attributes=" + attributes + ")";
    }
}
