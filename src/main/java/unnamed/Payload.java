/*
 * Gson-mapped pair of type and value strings with value-based equality; both fields are filled
 * from the JSON names type and value and may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Payload {
    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public String value;

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Payload) {
                Payload payload = (Payload) obj;
                // A null field equals only another null, which matches hashCode treating null as
                // 0.
                return Intrinsics.areEqual(this.type, payload.type) && Intrinsics.areEqual(this.value, payload.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // For example, type "a" and value "b" give 97 * 31 + 98 = 3105.
        int result = (type != null ? type.hashCode() : 0) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Payload(type=" + this.type + ", value=" + this.value + ")";
    }
}
