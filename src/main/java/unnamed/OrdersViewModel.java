/*
 * Declares a BaseMapper specialised for OrdersModel and OrdersMeta, with no behaviour of its own.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.models.OrdersModel;

public class OrdersViewModel extends BaseMapper<OrdersModel, OrdersMeta> {}
