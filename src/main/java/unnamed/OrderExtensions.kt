package unnamed

/**
 * The courier picks the order's items himself before taking it.
 */
val OrderModelBase.isPickable: Boolean
    get() = OrderUtils.isPackingRequired(this)

/**
 * The order reached its final status ("complete"), past delivered.
 */
val OrderModelBase.isCompleted: Boolean
    get() = status == "complete"

/**
 * The order lost its courier and waits to be assigned again.
 */
val OrderModelBase.isWaitingForCourier: Boolean
    get() = OrderUtils.isInactive(this)

/**
 * A shift that is not over and where the courier is not marked absent, as the current-shift
 * selection counts it.
 */
fun CourierShift.isEligibleShift(): Boolean =
    attributes.status != "Absent" && attributes.state?.stateAttributes?.finishedAt == null

/**
 * The order as plain text: number, address and cart lines. Null for an order without them.
 */
fun OrderModelBase.toText(): String? {
    if (this !is OrderModelBase.OrderModel2) {
        return null
    }
    return buildString {
        append(orderNumber)
        customer.address?.fullAddress?.let {
            appendLine()
            append(it)
        }
        cards.forEach { item ->
            appendLine()
            append(item.name)
            item.quantity?.let { append(" x ").append(it) }
        }
    }
}

/**
 * A new order is offered as the second order of a batch when its related order is already taken
 * on by the courier (no longer new) and the order itself is still active.
 */
fun shouldShowOrder(order: OrderModelBase): Boolean {
    if (order !is OrderModelBase.OrderModel2 || order.status != "new" || OrderUtils.isInactive(order)) {
        return false
    }
    val related = order.batchInfo?.relatedOrder ?: return false
    return related.status != "new"
}
