package unnamed

/**
 * The outcome of matching a weight barcode against an item's barcodes (RequestFactory).
 */
sealed class BarcodeResult3 {
    /** The barcode belongs to the item; value is the weight it carries, if readable. */
    data class BarcodeFound(val value: Int?) : BarcodeResult3()

    object BarcodeNotFound : BarcodeResult3()
}
