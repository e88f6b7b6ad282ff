/*
 * Analytics event titled shift_changes_notification_opened that carries a shift id and a
 * duration-change type, with value equality over both fields.
 */
package unnamed;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftChangesNotificationOpenedEvent implements AnalyticsEvent {

        public final int shiftId;

    public final String typeShiftDurationChanges;

    public ShiftChangesNotificationOpenedEvent(int shiftId, String typeShiftDurationChanges) {
        Intrinsics.checkParameterIsNotNull(typeShiftDurationChanges, "typeShiftDurationChanges");
            this.shiftId = shiftId;
        this.typeShiftDurationChanges = typeShiftDurationChanges;
    }

    @Override
    public String getTitle() {
        return "shift_changes_notification_opened";
    }

    @Override
    public Map<String, Object> getParameters() {
        // The int id is boxed with Integer.valueOf so it fits the Object-valued map.
        return MapsKt.mapOf(TuplesKt.to("shiftId", Integer.valueOf(this.shiftId)),
            TuplesKt.to("typeShiftDurationChanges", this.typeShiftDurationChanges));
    }

    @Override
    public int hashCode() {
            int result = this.shiftId;
            String str = this.typeShiftDurationChanges;
            // Combines the fields as id times 31 plus the string's hash, with 0 for null; for id 2
            // and type "a" (hash 97) this gives 62 + 97 = 159. Events that equals treats as equal
            // share this value.
            return (result * 31) + (str != null ? str.hashCode() : 0);
        }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ShiftChangesNotificationOpenedEvent)) {
                    ShiftChangesNotificationOpenedEvent shiftChangesNotificationOpenedEvent = (ShiftChangesNotificationOpenedEvent) other;
                    // Ids are compared by value and the strings through Intrinsics.areEqual, which
                    // also treats two nulls as equal.
                    if (this.shiftId == shiftChangesNotificationOpenedEvent.shiftId && Intrinsics.areEqual(this.typeShiftDurationChanges, shiftChangesNotificationOpenedEvent.typeShiftDurationChanges)) {
                            return true;
                        }
                }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ShiftChangesNotificationOpenedEvent(shiftId=" + this.shiftId + ", typeShiftDurationChanges=" + this.typeShiftDurationChanges + ")";
    }
}
