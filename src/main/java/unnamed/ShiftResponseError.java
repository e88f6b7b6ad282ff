/*
 * Gson-mapped wrapper for the list of shift errors under the JSON key "errors", compared by the
 * list's contents.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftResponseError {
    @SerializedName("errors")
    public List<ShiftErrorItem> errors;

    public final List<ShiftErrorItem> getErrors() {
        return this.errors;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShiftResponseError) {
                ShiftResponseError shiftResponseError = (ShiftResponseError) obj;
                // The lists are compared with their own equals, so element order and element
                // equality both count, and two null lists match.
                if (Intrinsics.areEqual(this.errors, shiftResponseError.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ShiftErrorItem> list = this.errors;
        // A null list hashes as 0, consistent with equals.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShiftResponseError(errors=" + this.errors + ")";
    }
}
