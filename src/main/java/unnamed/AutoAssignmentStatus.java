/*
 * Holds one auto-assignment status entry that Gson fills from the JSON keys typeName, isAvailable
 * and reason, with value equality, hashing and printing over all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AutoAssignmentStatus {
    @SerializedName("typeName")
    public String typeName;
    @SerializedName("isAvailable")
    public boolean isAvailable;
    @SerializedName("reason")
    public String reason;

    public final String getReason() {
        return this.reason;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Kotlin's areEqual treats two nulls as equal, so statuses with a missing typeName or
            // reason still compare equal when the other fields match.
            return obj instanceof AutoAssignmentStatus && Intrinsics.areEqual(this.typeName, ((AutoAssignmentStatus) obj).typeName) && this.isAvailable == ((AutoAssignmentStatus) obj).isAvailable && Intrinsics.areEqual(this.reason, ((AutoAssignmentStatus) obj).reason);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String typeName = this.typeName;
        int withTypeName = (typeName != null ? typeName.hashCode() : 0) * 31;
        boolean available = this.isAvailable;
        int availableHash = available ? 1 : available ? 1 : 0;
        String reason = this.reason;
        // Follows the 31-multiplier scheme ((h(typeName) * 31) + (1 or 0)) * 31 + h(reason), where
        // a null string counts as 0 and true counts as 1.
        return ((withTypeName + availableHash) * 31) + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AutoAssignmentStatus(typeName=" + this.typeName + ", isAvailable=" + this.isAvailable
                + ", reason=" + this.reason + ")";
    }
}
