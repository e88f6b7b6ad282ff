/*
 * Immutable value-and-unit pair whose Gson names match the field names; the constructor rejects a
 * null unit.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Quantity {
    @SerializedName("value")
    public final int value;
    @SerializedName("unit")
    public final String unit;

    public Quantity(int value, String unit) {
        Intrinsics.checkNotNull(unit, "unit");
        this.value = value;
        this.unit = unit;
    }
}
