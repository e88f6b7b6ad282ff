package unnamed

/**
 * A picked item as the cart confirmation request lists it: its id and picked count.
 */
class CartConfirmationItemMapper : (PickedItem) -> CartPickerItem {
    override fun invoke(pickedItem: PickedItem): CartPickerItem = CartPickerItem(pickedItem)
}
