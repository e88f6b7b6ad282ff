package unnamed

/**
 * Picker result: the receipt scan was left without a receipt; the payment sheet opens again.
 */
class ReceiptScanResult(val orderId: String) : BaseHelper()
