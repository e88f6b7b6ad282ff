package unnamed

/**
 * The message shown above the picked items, e.g. that the order needs the client's approval.
 */
data class PickerBanner(val message: String?)
