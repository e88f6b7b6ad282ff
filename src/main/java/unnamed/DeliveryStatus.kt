package unnamed

/**
 * Where a picker order stands, resolved from the server status, the flow type and the local
 * marks (OrderStateResolver.resolveOrderState).
 */
sealed class DeliveryStatus {
    object New : DeliveryStatus()
    object NotStarted : DeliveryStatus()
    object Assigned : DeliveryStatus()
    object Picking : DeliveryStatus()
    object PickedUp : DeliveryStatus()
    object PickedUpConfirmed : DeliveryStatus()
    object PickingFinished : DeliveryStatus()
    object ReadyToPack : DeliveryStatus()
    object Paid : DeliveryStatus()
    object PaidForPacking : DeliveryStatus()
    object PaidForHanding : DeliveryStatus()
    object Packing : DeliveryStatus()
    object Handing : DeliveryStatus()
    object Completed : DeliveryStatus()
    object Cancelled : DeliveryStatus()
    object Failed : DeliveryStatus()
}
