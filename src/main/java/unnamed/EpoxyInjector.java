/*
 * Sets a picker sheet fragment's controller field to the given instance, with one overload for the
 * payment sheet and one for the pack-up sheet. Each fragment's field must be reachable from this
 * package.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.epoxy.PickedItemsPaymentController;
import ru.mimezo.courier.ui.features.picker.ui.pack.PackUpOrderFragment;
import ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.PackUpOrderController;
import ru.mimezo.courier.ui.features.picker.ui.payment.PaymentFragment;

/**
 * Members injection of the picker sheets' epoxy controllers. Writes the fragments' fields directly.
 */
public final class EpoxyInjector {
    public static void injectController(PaymentFragment fragment, PickedItemsPaymentController controller) {
        fragment.controller = controller;
    }

    public static void injectController(PackUpOrderFragment fragment, PackUpOrderController controller) {
        fragment.controller = controller;
    }
}
