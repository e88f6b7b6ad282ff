/*
 * Classifies order status strings. isAfterTaken checks membership in the tail of the ordered
 * STATUSES list starting at "taken", and isFinal accepts "delivered" or "cancelled".
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusHelper {

    /**
     * Single shared instance. The class holds no mutable state.
     */
    public static final OrderStatusHelper INSTANCE = new OrderStatusHelper();

    /**
     * Ordered list of statuses.
     */
    public static final List<String> STATUSES = CollectionsKt.listOf(new String[]{"new", "accepted", "arrivedToRestaurant", "taken", "arrivedToClient", "delivered"});

    public final List<String> getStatuses() {
        return STATUSES;
    }

    public final boolean isAfterTaken(String status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        // indexOf("taken") is 3, so drop leaves [taken, arrivedToClient, delivered]. Any status
        // outside STATUSES, including "cancelled", gives false.
        return CollectionsKt.drop(STATUSES, STATUSES.indexOf("taken")).contains(status);
    }

    public final boolean isNotAfterTaken(String status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        return !isAfterTaken(status);
    }

    public final boolean isFinal(String status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        // "cancelled" counts as final even though it isn't in STATUSES, so it is final yet not
        // after taken.
        return Intrinsics.areEqual(status, "delivered") || Intrinsics.areEqual(status, "cancelled");
    }
}
