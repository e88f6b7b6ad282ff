/*
 * Kotlin function that maps a PickerItem to a new PickerItemViewModel with its flag set to false,
 * and rejects a null item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItemMapper implements Function1<PickerItem, PickerItemViewModel> {
    @Override
    public PickerItemViewModel invoke(PickerItem pickerItem) {
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        return new PickerItemViewModel(pickerItem, false);
    }
}
