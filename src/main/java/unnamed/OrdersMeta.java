/*
 * Value holder for order-list metadata, filled by Gson from the count and courierBlockedUntil JSON
 * keys, with field-by-field equals, hashCode and toString.
 */
package unnamed;

import ru.mimezo.courier.model.Time;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersMeta {
    @SerializedName("count")
    public int count;
    @SerializedName("courierBlockedUntil")
    public Time courierBlockedUntil;

    public final Time getCourierBlockedUntil() {
        return this.courierBlockedUntil;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrdersMeta) {
                OrdersMeta meta = (OrdersMeta) other;
                // courierBlockedUntil may be null; areEqual treats two nulls as equal.
                if (this.count == meta.count && Intrinsics.areEqual(this.courierBlockedUntil, meta.courierBlockedUntil)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: count 3 with a null time gives 3 × 31 + 0 = 93. Equal objects always get equal
        // hashes, since both methods use the same two fields.
        int result = this.count * 31;
        Time blockedUntil = this.courierBlockedUntil;
        return result + (blockedUntil != null ? blockedUntil.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrdersMeta(count=" + this.count + ", courierBlockedUntil=" + this.courierBlockedUntil + ")";
    }
}
