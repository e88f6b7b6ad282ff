/*
 * Stores the given orders controller on the fragment's controller field, with no checks, so null
 * is stored as is.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.list.OrdersFragment;
import ru.mimezo.courier.ui.features.orders.list.epoxy.adapter.OrdersController;

public final class OrdersControllerInjector   {

    public static void injectController(OrdersFragment fragment, OrdersController ordersController){
        fragment.controller = ordersController;
    }
}
