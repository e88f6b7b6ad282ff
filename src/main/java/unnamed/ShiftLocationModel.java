/*
 * Value type for a selectable zone. id and name are fixed and null-checked at construction.
 * isSelected is the only field that changes, either in place through setSelected or by building a
 * new instance with copy. equals and hashCode include isSelected, so flipping it on an object
 * already held in a HashSet or used as a HashMap key leaves it under a stale hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shift location (zone) in the pick and search lists, with whether the courier selected it.
 */
public final class ShiftLocationModel {
    public final String id;
    public final String name;
    public boolean isSelected;

    public ShiftLocationModel(String id, String name, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * Each set bit in i keeps the existing value. Bit 1 is id, 2 is name and 4 is isSelected.
     */
    public static ShiftLocationModel copy$default(ShiftLocationModel model, String id, String name, boolean isSelected, int i, Object obj) {
        if ((i & 1) != 0) {
            id = model.id;
        }
        if ((i & 2) != 0) {
            name = model.name;
        }
        if ((i & 4) != 0) {
            isSelected = model.isSelected;
        }
        return model.copy(id, name, isSelected);
    }

    /**
     * copy runs the same null checks as the constructor. copy$default with a null id or name and
     * its keep-bit clear therefore throws.
     */
    public final ShiftLocationModel copy(String id, String name, boolean isSelected) {
        return new ShiftLocationModel(id, name, isSelected);
    }

    @Override
    public String toString() {
        return "ShiftLocationModel(id=" + this.id + ", name=" + this.name + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public int hashCode() {
        // For id "a" (hash 97), name "b" (hash 98) and selected: (97*31+98)*31+1 = 96256.
        int result = this.id.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        return result + (this.isSelected ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShiftLocationModel) {
            ShiftLocationModel model = (ShiftLocationModel) other;
            // Equality needs all three fields to match. Two entries for the same zone that differ
            // only in selection are unequal.
            return Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.name, model.name) && this.isSelected == model.isSelected;
        }
        return false;
    }
}
