/*
 * Gson response wrapper holding one ShiftsData value under the data key, with equality, hash code
 * and string form based on that value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftsResponse {
    @SerializedName("data")
    public ShiftsData data;

    public final ShiftsData getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShiftsResponse)) return false;

        ShiftsResponse shiftResponse = (ShiftsResponse) o;

        // Intrinsics.areEqual treats two null data values as equal, and hashCode maps null to 0,
        // so two responses without data compare equal.
        if (!Intrinsics.areEqual(this.data, shiftResponse.data)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShiftsResponse(data=" + data + ")";
    }
}
