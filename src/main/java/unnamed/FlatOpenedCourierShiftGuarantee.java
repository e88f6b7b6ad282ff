/*
 * Immutable holder for one string that Gson reads and writes under the JSON key "value"; equality,
 * hashing and toString all depend on that string alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FlatOpenedCourierShiftGuarantee {
    @SerializedName("value")
    public final String value;

    public FlatOpenedCourierShiftGuarantee(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (this == obj) {
            return true;
        }
        // Equal only when the other object is of this type and holds an equal value string.
        if (obj instanceof FlatOpenedCourierShiftGuarantee
                && Intrinsics.areEqual(value, ((FlatOpenedCourierShiftGuarantee) obj).value)) {
            isEqual = true;
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        String str = value;
        // The null branch yields 0, though the constructor rejects a null value.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FlatOpenedCourierShiftGuarantee(value=");
        stringBuilder.append(value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
