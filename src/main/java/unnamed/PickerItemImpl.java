/*
 * Concrete PickerItem built from a PickerItemDto, which passes null as the base's second argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PickerItemImpl extends PickerItem {
    public PickerItemImpl(PickerItemDto pickerItemModel) {
        super(pickerItemModel, null);
        Intrinsics.checkNotNullParameter(pickerItemModel, "model");
    }
}
