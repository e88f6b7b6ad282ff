/*
 * Holds one open shift as parsed by Gson from a JSON object with id, type and attributes, compared
 * by value across all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shift that is open for couriers to take.
 */
public final class OpenedCourierShift {
    /**
     * Gson fills these public fields by reflection; any field absent in the JSON stays null.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("attributes")
    public OpenedCourierShiftAttributes attributes;

    public final String getId() {
        return this.id;
    }

    public final OpenedCourierShiftAttributes getAttributes() {
        return this.attributes;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so shifts with missing fields can still
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OpenedCourierShift) {
            OpenedCourierShift other = (OpenedCourierShift) o;
            return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.attributes, other.attributes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; with only id set, the result is id.hashCode() × 31 × 31.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        return result + (this.attributes != null ? this.attributes.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OpenedCourierShift(id=" + this.id + ", type=" + this.type + ", attributes=" + this.attributes + ")";
    }
}
