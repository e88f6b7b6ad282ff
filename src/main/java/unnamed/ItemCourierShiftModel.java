/*
 * Immutable UI state for one courier shift item: the shift plus three flags for the start button,
 * the delete action and the delete progress. It follows the Kotlin data-class form, with value
 * equality, a matching hash, a readable toString and copy helpers that take mask-based default
 * arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCourierShiftModel {
    public final boolean isButtonStartEnable;
    public final boolean isDeleteEnable;
    public final boolean isDeleteProgressVisible;
    public final CourierShift shift;

    /**
     * shift must be non-null; the flags carry no constraints.
     */
    public ItemCourierShiftModel(CourierShift shift, boolean isButtonStartEnable, boolean isDeleteEnable, boolean isDeleteProgressVisible) {
        Intrinsics.checkNotNullParameter(shift, "shift");
        this.shift = shift;
        this.isButtonStartEnable = isButtonStartEnable;
        this.isDeleteEnable = isDeleteEnable;
        this.isDeleteProgressVisible = isDeleteProgressVisible;
    }

    public final CourierShift getShift() {
        return this.shift;
    }

    public final boolean isButtonStartEnableValue() {
        return this.isButtonStartEnable;
    }

    public final boolean isDeleteEnableValue() {
        return this.isDeleteEnable;
    }

    public final boolean isDeleteProgressVisibleValue() {
        return this.isDeleteProgressVisible;
    }

    /**
     * Default-argument entry: bit 8 in i replaces z3 with false. For example, i = 8 builds a model
     * whose progress flag is false whatever z3 holds.
     */
    public ItemCourierShiftModel(CourierShift courierShift, boolean z, boolean z2, boolean z3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(courierShift, z, z2, (i & 8) != 0 ? false : z3);
    }

    /**
     * Each set bit in i keeps the current value of one field instead of the passed one: 1 for
     * shift, 2 for isButtonStartEnable, 4 for isDeleteEnable, 8 for isDeleteProgressVisible. For
     * example, i = 6 keeps both enable flags and takes the given shift and progress flag. obj is
     * not read.
     */
    public static ItemCourierShiftModel copy$default(ItemCourierShiftModel itemCourierShiftModel, CourierShift courierShift, boolean z, boolean z2, boolean z3, int i, Object obj) {
        if ((i & 1) != 0) {
            courierShift = itemCourierShiftModel.shift;
        }
        if ((i & 2) != 0) {
            z = itemCourierShiftModel.isButtonStartEnable;
        }
        if ((i & 4) != 0) {
            z2 = itemCourierShiftModel.isDeleteEnable;
        }
        if ((i & 8) != 0) {
            z3 = itemCourierShiftModel.isDeleteProgressVisible;
        }
        return itemCourierShiftModel.copy(courierShift, z, z2, z3);
    }

    public final ItemCourierShiftModel copy(CourierShift shift, boolean isButtonStartEnable, boolean isDeleteEnable, boolean isDeleteProgressVisible) {
        Intrinsics.checkNotNullParameter(shift, "shift");
        return new ItemCourierShiftModel(shift, isButtonStartEnable, isDeleteEnable, isDeleteProgressVisible);
    }

    @Override
    public String toString() {
        return "ItemCourierShiftModel(shift=" + this.shift + ", isButtonStartEnable=" + this.isButtonStartEnable + ", isDeleteEnable=" + this.isDeleteEnable + ", isDeleteProgressVisible=" + this.isDeleteProgressVisible + ")";
    }

    @Override
    public int hashCode() {
        CourierShift courierShift = this.shift;
        // The hash folds the fields in with multiplier 31, counting booleans as 1 or 0. A shift
        // hash h with flags true, false, true gives 29791h + 962.
        int result = (courierShift != null ? courierShift.hashCode() : 0) * 31;
        boolean z = this.isButtonStartEnable;
        int i = (result + (z ? 1 : 0)) * 31;
        boolean z2 = this.isDeleteEnable;
        int i2 = (i + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.isDeleteProgressVisible;
        return i2 + (z3 ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemCourierShiftModel) {
                ItemCourierShiftModel itemCourierShiftModel = (ItemCourierShiftModel) other;
                // Compares field by field, matching hashCode, so equal models hash alike; areEqual
                // compares shift with equals.
                if (Intrinsics.areEqual(this.shift, itemCourierShiftModel.shift) && this.isButtonStartEnable == itemCourierShiftModel.isButtonStartEnable && this.isDeleteEnable == itemCourierShiftModel.isDeleteEnable && this.isDeleteProgressVisible == itemCourierShiftModel.isDeleteProgressVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
