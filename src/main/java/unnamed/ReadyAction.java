package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.mimezo.courier.ui.features.orders.details.take.TakeOrderFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Step of an order at the restaurant that is ready to be taken: opens the take-order screen, with
 * the reminder dialog when pickup is available.
 */
public final class ReadyAction extends FragmentScreen2 {
    public final String orderNumber;
    public final boolean isPickupAvailable;

    public ReadyAction(String orderNumber, boolean isPickupAvailable, List<String> params) {
        super(params);
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
        this.isPickupAvailable = isPickupAvailable;
    }

    /**
     * Bit 2 of mask resets isPickupAvailable to false, bit 4 replaces params by null. marker is
     * ignored.
     */
    public ReadyAction(String orderNumber, boolean isPickupAvailable, List<String> params, int mask,
            DefaultConstructorMarker marker) {
        this(orderNumber, (mask & 2) != 0 ? false : isPickupAvailable, (mask & 4) != 0 ? null : params);
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final boolean isPickupAvailable() {
        return this.isPickupAvailable;
    }

    @Override
    public Fragment createFragment() {
        return TakeOrderFragment.Companion.newInstance(this.orderNumber, this.isPickupAvailable);
    }
}
