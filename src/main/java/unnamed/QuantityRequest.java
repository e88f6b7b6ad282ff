/*
 * Request body that Gson serializes as id, count and measure. The constructor throws when id or
 * measure is null, while count may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityRequest {

    @SerializedName("id")
    public final String id;
    @SerializedName("count")
    public final Integer count;
    @SerializedName("measure")
    public final Quantity measure;

    public QuantityRequest(String str, Integer num, Quantity quantity2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(quantity2, "measure");
        this.id = str;
        this.count = num;
        this.measure = quantity2;
    }
}
