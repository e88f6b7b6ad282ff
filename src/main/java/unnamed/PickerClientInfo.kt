package unnamed

/**
 * The client's phone shown at the top of the clarify tab, with the call button.
 */
data class PickerClientInfo(val phone: String)
