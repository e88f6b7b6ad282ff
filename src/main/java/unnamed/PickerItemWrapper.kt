package unnamed

/**
 * A picker item and where it was found: true when it belongs to the order (PickerRepository),
 * false when it is only in the cart (an item the picker added).
 */
data class PickerItemWrapper(val item: PickerItem, val isPicked: Boolean)
