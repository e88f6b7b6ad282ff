package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.mimezo.courier.ui.features.orders.details.accept.OrderAcceptFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Step of a new order (status new): opens the accept screen.
 */
public final class NewOrderAction extends FragmentScreen2 {
    public final String orderNumber;

    public NewOrderAction(String orderNumber, List<String> params) {
        super(params);
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
    }

    /**
     * When bit 2 of mask is set, params is replaced by null. marker is ignored.
     */
    public NewOrderAction(String orderNumber, List<String> params, int mask, DefaultConstructorMarker marker) {
        this(orderNumber, (mask & 2) != 0 ? null : params);
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @Override
    public Fragment createFragment() {
        return OrderAcceptFragment.Companion.newInstance(this.orderNumber);
    }
}
