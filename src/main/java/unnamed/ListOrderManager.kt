package unnamed

import ru.mimezo.courier.ui.features.orders.list.models.OrderItem

/**
 * Turns the courier's orders into the entries of the orders list: the two orders of a batch make
 * one batch card, every other order its own row; orders in work come before new ones.
 */
class ListOrderManager {

    fun prepare(orders: List<OrderModelBase>): List<OrderItem> {
        val items = ArrayList<OrderItem>()
        val placed = HashSet<String>()
        for (order in orders) {
            if (order.orderNumber in placed) {
                continue
            }
            val relatedNumber = (order as? OrderModelBase.OrderModel2)?.batchInfo?.relatedOrder?.orderNumber
            val related = orders.firstOrNull { it.orderNumber == relatedNumber } as? OrderModelBase.OrderModel2
            if (order is OrderModelBase.OrderModel2 && related != null) {
                // The batch keeps its own order: position 1 comes first.
                val orderFirst = (order.batchInfo?.positionInBatch ?: 0) <= (related.batchInfo?.positionInBatch ?: 0)
                items += if (orderFirst) MultiOrderItem(order, related) else MultiOrderItem(related, order)
                placed += related.orderNumber
            } else {
                items += SingleOrderItem(order)
            }
            placed += order.orderNumber
        }
        // sortedBy is stable, so the server's order is kept within each group.
        return items.sortedBy { if (isNew(it)) 1 else 0 }
    }

    private fun isNew(item: OrderItem): Boolean = when (item) {
        is SingleOrderItem -> item.order.status == "new"
        is MultiOrderItem -> item.firstOrder?.status == "new" && item.secondOrder?.status == "new"
        else -> false
    }
}
