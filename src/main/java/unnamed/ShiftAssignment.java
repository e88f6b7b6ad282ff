/*
 * Gson-filled record whose id, type and attributes decide equality and hash code; null fields are
 * allowed, and two records with the same fields null compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The actual state of a shift the courier works: when it started and finished. A shift without
 * one has not been started.
 */
public final class ShiftAssignment {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("attributes")
    public CourierShiftStateAttributes attributes;

    /**
     * Null when the JSON had no attributes object, since Gson leaves an absent field unset.
     */
    public final CourierShiftStateAttributes getStateAttributes() {
        return this.attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ShiftAssignment) {
            ShiftAssignment other = (ShiftAssignment) o;
            return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.attributes, other.attributes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields as (h(id)*31 + h(type))*31 + h(attributes), a null field counting 0;
        // with id hash 1, type null and attributes hash 2 the result is 963.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        return result + (this.attributes != null ? this.attributes.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShiftAssignment(id=" + this.id + ", type=" + this.type + ", attributes=" + this.attributes + ")";
    }
}
