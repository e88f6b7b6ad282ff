package unnamed;

import ru.mimezo.courier.model.Time;

public final class OrdersMeta {
    @w41("count")
    public int count;
    @w41("courierBlockedUntil")
    public Time courierBlockedUntil;

    public final Time getCourierBlockedUntil() {
        return this.courierBlockedUntil;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrdersMeta) {
                OrdersMeta meta = (OrdersMeta) other;
                // Equal only when count and courierBlockedUntil both match; hashCode must use the
                // same two fields.
                if (this.count == meta.count && Intrinsics.a(this.courierBlockedUntil, meta.courierBlockedUntil)) {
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
        // Count times 31 plus the time's hash, 0 when null: count 2 with no time gives 62.
        int result = this.count * 31;
        Time blockedUntil = this.courierBlockedUntil;
        return result + (blockedUntil != null ? blockedUntil.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrdersMeta(count=" + this.count + ", courierBlockedUntil=" + this.courierBlockedUntil + ")";
    }
}
