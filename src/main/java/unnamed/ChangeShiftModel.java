/*
 * One open shift row in a selectable list, kept as an immutable value. copy and copy$default build
 * changed rows instead of mutating this one. equals and hashCode cover all three fields, so lists
 * of rows compare by content. Both the constructor and copy reject a null openedShift.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An open shift in a list with checkboxes: whether it is selected and whether it can still be
 * selected.
 */
public final class ChangeShiftModel {
    public final OpenedCourierShift openedShift;
    public final boolean isSelected;
    public final boolean isEnabled;

    public ChangeShiftModel(OpenedCourierShift openedShift, boolean isSelected, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(openedShift, "openedShift");
        this.openedShift = openedShift;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    public final OpenedCourierShift getOpenedShift() {
        return this.openedShift;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Each set bit in i keeps the existing value. Bit 1 is openedShift, 2 is isSelected and 4 is
     * isEnabled.
     */
    public static ChangeShiftModel copy$default(ChangeShiftModel model, OpenedCourierShift openedShift, boolean isSelected, boolean isEnabled, int i, Object obj) {
        // Example: copy$default(m, s, false, false, 2, null) keeps m's isSelected but takes the
        // passed shift s and isEnabled false, giving a row for s with m's selection, disabled.
        if ((i & 1) != 0) {
            openedShift = model.openedShift;
        }
        if ((i & 2) != 0) {
            isSelected = model.isSelected;
        }
        if ((i & 4) != 0) {
            isEnabled = model.isEnabled;
        }
        return model.copy(openedShift, isSelected, isEnabled);
    }

    public final ChangeShiftModel copy(OpenedCourierShift openedShift, boolean isSelected, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(openedShift, "openedShift");
        return new ChangeShiftModel(openedShift, isSelected, isEnabled);
    }

    @Override
    public String toString() {
        return "ChangeShiftModel(openedShift=" + this.openedShift + ", isSelected=" + this.isSelected + ", isEnabled=" + this.isEnabled + ")";
    }

    @Override
    public int hashCode() {
        // Each field is folded in with factor 31, booleans as 1 or 0; a selected, disabled row
        // hashes to (h*31 + 1)*31 + 0, where h is the shift's hash.
        int result = this.openedShift.hashCode() * 31;
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        return result + (this.isEnabled ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChangeShiftModel) {
            ChangeShiftModel model = (ChangeShiftModel) other;
            return Intrinsics.areEqual(this.openedShift, model.openedShift) && this.isSelected == model.isSelected && this.isEnabled == model.isEnabled;
        }
        return false;
    }
}
