/*
 * Gson-mapped shift record with an id, a type string and attributes. equals, hashCode and toString
 * all cover the three fields, so records with equal values compare and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CourierShift {

    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public String type;
    @SerializedName("attributes")
    public ShiftAttributes attributes;

    public final ShiftAttributes getAttributes() {
        return this.attributes;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(final Object o) {
        // Identical references are equal, and anything that is not a CourierShift, null included,
        // is not. Otherwise id, type and attributes must all match, and a null field equals only
        // null.
        if (this != o) {
            if (o instanceof CourierShift) {
                final CourierShift courierShift = (CourierShift)o;
                if (this.id != courierShift.id || !Intrinsics.areEqual(this.type, courierShift.type) || !Intrinsics
                        .areEqual(this.attributes, courierShift.attributes)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n = 0;
        final int id = this.id;
        final String type = this.type;
        int hashCode;
        if (type != null) {
            hashCode = type.hashCode();
        }
        else {
            hashCode = 0;
        }
        final ShiftAttributes attributes = this.attributes;
        if (attributes != null) {
            n = attributes.hashCode();
        }
        // A null type or null attributes adds 0. For id 5 with both fields null, the hash is
        // (5*31+0)*31+0 = 4805.
        return (id * 31 + hashCode) * 31 + n;
    }

    @Override
    public String toString() {
        return "CourierShift(id=" + this.id + ", type=" + this.type + ", attributes=" + this.attributes + ")";
    }
}
