package unnamed

import io.reactivex.Single

/**
 * After picking, the courier goes on with the order: the orders are refreshed and the order's
 * next screen is returned (NoAction when the order is no longer known).
 */
class PickerDeliveryStarter(
    private val orderManager: OrderManager,
    private val orderStatusMapper: OrderStatusMapper
) {
    fun startDelivery(orderId: String): Single<NavigationCommand> =
        orderManager.loadOrdersAndUpdate(null).ignoreElements()
            .andThen(orderManager.getOrderByNumber(orderId))
            .map { order -> order.toNullable()?.let { orderStatusMapper.mapStatus(it) } ?: NoAction() }
}
