package unnamed

/**
 * Picker result: the order waits for the QR confirmation (restored on start).
 */
object WaitingForConfirm : BaseHelper()
