package unnamed

/**
 * The answer to the last cart confirmation request (the approval barcode and message), kept
 * until the next one.
 */
class CartConfirmationHolder {
    private var payload: CartConfirmationPayload? = null

    fun set(payload: CartConfirmationPayload?) {
        this.payload = payload
    }

    fun get(): CartConfirmationPayload? = payload
}
