package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.picker.ui.main.PickerFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Step of an order that is picked by the courier or a dedicated picker: opens the picker. When the
 * order is already picked, the picker opens waiting for the confirmation.
 */
public final class PickedUpAction extends FragmentScreen2 {
    public final String orderNumber;
    public final boolean isPicked;

    public PickedUpAction(String orderNumber, boolean isPicked) {
        super(null);
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
        this.isPicked = isPicked;
    }

    public PickedUpAction(String orderNumber) {
        this(orderNumber, false);
    }

    /**
     * When bit 2 of mask is set, isPicked is reset to false. marker is ignored.
     */
    public PickedUpAction(String orderNumber, boolean isPicked, int mask, DefaultConstructorMarker marker) {
        this(orderNumber, (mask & 2) != 0 ? false : isPicked);
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final boolean isPicked() {
        return this.isPicked;
    }

    @Override
    public Fragment createFragment() {
        return PickerFragment.Companion.newInstance(this.orderNumber, this.isPicked);
    }
}
