/*
 * A fragment screen tied to one order. It keeps the order id, which must not be null, and builds a
 * PickerInfoFragment for that id on every createFragment call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.picker.ui.info.PickerInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PickerInfoScreen extends FragmentScreenBase {
    public final String orderId;

    public PickerInfoScreen(String orderId2) {
        Intrinsics.checkParameterIsNotNull(orderId2, "orderId");
        this.orderId = orderId2;
    }

    @Override
    public Fragment createFragment() {
        return PickerInfoFragment.Companion.newInstance(this.orderId);
    }
}
