/*
 * Navigation screen for handing over an order: it keeps the order number and status and, when
 * asked, builds a HandOverFragment from them, while params go to FragmentScreen2.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.mimezo.courier.ui.features.orders.details.handover.HandOverFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HandOverScreen extends FragmentScreen2 {
    public final String orderNumber;
    public final String orderStatus;

    public HandOverScreen(String orderNumber, String orderStatus, List<String> params) {
        super(params);
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(orderStatus, "orderStatus");
        this.orderNumber = orderNumber;
        this.orderStatus = orderStatus;
    }

    public HandOverScreen(String orderNumber, String orderStatus) {
        // Leaves out params by passing null.
        this(orderNumber, orderStatus, null);
    }

    public HandOverScreen(String orderNumber, String orderStatus, List<String> params, int mask,
            DefaultConstructorMarker marker) {
        // Bit 4 marks the third argument, params, as defaulted, so mask 4 replaces it with null;
        // no other bit has an effect here.
        this(orderNumber, orderStatus, (mask & 4) != 0 ? null : params);
    }

    @Override
    public Fragment createFragment() {
        return HandOverFragment.Companion.newInstance(this.orderNumber, this.orderStatus);
    }
}
