/*
 * An analytics event carrying the ids of the shifts whose change notifications were opened. The
 * title is fixed, and the only parameter is the list itself. equals, hashCode and toString all
 * depend only on that list.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event
 */
public final class ShiftChangesNotificationsOpenedEvent implements AnalyticsEvent {

    public final List<Integer> shiftIds;

    public ShiftChangesNotificationsOpenedEvent(List<Integer> shiftIds) {
        Intrinsics.checkParameterIsNotNull(shiftIds, "shiftIds");
        this.shiftIds = shiftIds;
    }

    @Override
    public String getTitle() {
        return "shift_changes_notifications_opened";
    }

    @Override
    public Map<String, Object> getParameters() {
        // The list is put into the map by reference, so later changes to the caller's list show up
        // in the parameters.
        return MapsKt.mapOf(
                TuplesKt.to("shiftIds", this.shiftIds)
        );
    }

    @Override
    public String toString() {
        return "ShiftChangesNotificationsOpenedEvent(shiftIds=" + this.shiftIds + ")";
    }

    @Override
    public int hashCode() {
        List<Integer> ids = this.shiftIds;
        return ids != null ? ids.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Two events are equal when their lists are equal under List.equals, meaning the same ids
        // in the same order.
        return (this == obj) ||
                ((obj instanceof ShiftChangesNotificationsOpenedEvent) && Intrinsics.areEqual(shiftIds, ((ShiftChangesNotificationsOpenedEvent) obj).shiftIds));
    }
}
