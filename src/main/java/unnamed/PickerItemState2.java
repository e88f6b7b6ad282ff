/*
 * Immutable pairing of a PickerItem with its selected flag; the constructor throws on a null item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PickerItemState2 {
    public final PickerItem pickerItem;
    public final boolean selected;

    public PickerItemState2(PickerItem pickerItem, boolean selected) {
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        this.pickerItem = pickerItem;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final PickerItem getPickerItem() {
        return this.pickerItem;
    }
}
