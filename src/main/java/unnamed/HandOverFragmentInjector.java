/*
 * Injects a fragment's dependency by writing the given RackItemsController straight into its
 * controller field instead of passing it through a constructor.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.details.handover.HandOverFragment;
import ru.mimezo.courier.ui.features.orders.details.handover.epoxy.RackItemsController;

public final class HandOverFragmentInjector {
    public static void injectRackItemsController(HandOverFragment handOverFragment, RackItemsController rackItemsController) {
        handOverFragment.controller = rackItemsController;
    }
}
