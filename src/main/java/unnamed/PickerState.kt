package unnamed

/**
 * The picking stage of a courier's order as the order list and the QR confirmation see it.
 */
sealed class PickerState {
    object Offered : PickerState()
    object Picked : PickerState()
    object Closed : PickerState()
    object Handing : PickerState()
    object ReadyForConfirm : PickerState()
    object AwaitingConfirm : PickerState()
    object Empty : PickerState()
}
