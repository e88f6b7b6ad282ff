package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.mimezo.courier.ui.features.orders.details.deliver.DeliverFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Step of a taken order: opens the deliver screen with the given batch dialog type.
 */
public final class TakenAction extends FragmentScreen2 {
    public final String orderNumber;
    public final DeliverFragment.DialogType dialogType;

    public TakenAction(String orderNumber, DeliverFragment.DialogType dialogType, List<String> params) {
        super(params);
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(dialogType, "dialogType");
        this.orderNumber = orderNumber;
        this.dialogType = dialogType;
    }

    /**
     * Bit 2 of mask resets dialogType to NONE, bit 4 replaces params by null. marker is ignored.
     */
    public TakenAction(String orderNumber, DeliverFragment.DialogType dialogType, List<String> params, int mask,
            DefaultConstructorMarker marker) {
        this(orderNumber, (mask & 2) != 0 ? DeliverFragment.DialogType.NONE : dialogType,
                (mask & 4) != 0 ? null : params);
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final DeliverFragment.DialogType getDialogType() {
        return this.dialogType;
    }

    @Override
    public Fragment createFragment() {
        return DeliverFragment.Companion.newInstance(this.orderNumber, this.dialogType);
    }
}
