/*
 * Holds the server's reply to an order transition as a value. Equality and hash cover both the
 * status and the order, and success is judged from the status text alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answer to an order transition: the server's result status and the order as it is now.
 */
public final class ChangeOrderResult {
    public final String status;
    public final OrderModelBase order;

    public ChangeOrderResult(String status, OrderModelBase order) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.status = status;
        this.order = order;
    }

    public final String getStatus() {
        return this.status;
    }

    public final OrderModelBase getOrder() {
        return this.order;
    }

    /**
     * The server answers "success" when the transition was applied.
     */
    public final boolean isSuccess() {
        // Comparing from the literal side means a null status gives false instead of throwing.
        return "success".equals(this.status);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeOrderResult)) {
            return false;
        }
        ChangeOrderResult that = (ChangeOrderResult) other;
        // The status may be null, so areEqual compares it null-safely.
        return Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.order, that.order);
    }

    @Override
    public int hashCode() {
        // A null status hashes as 0; the order cannot be null here because the constructor rejects
        // a null order.
        int result = this.status != null ? this.status.hashCode() : 0;
        return 31 * result + this.order.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeOrderResult(status=" + this.status + ", order=" + this.order + ")";
    }
}
