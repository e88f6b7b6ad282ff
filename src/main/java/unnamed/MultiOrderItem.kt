package unnamed

import ru.mimezo.courier.ui.features.orders.list.models.OrderItem

/**
 * A batch of two orders shown as one card in the orders list. Either order may be missing while
 * the batch is incomplete.
 */
data class MultiOrderItem(
    val firstOrder: OrderModelBase.OrderModel2?,
    val secondOrder: OrderModelBase.OrderModel2?
) : OrderItem {

    /**
     * Keys the card: both order numbers, so the card changes when either order does.
     */
    val itemId: String
        get() = "${firstOrder?.orderNumber}_${secondOrder?.orderNumber}"
}
