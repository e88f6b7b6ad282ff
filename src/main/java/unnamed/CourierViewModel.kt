package unnamed

/**
 * The order info tab of the picker: the courier's order and, for a dedicated picker's order, its
 * picking record (null for a courier's own order).
 */
data class CourierViewModel(val order: OrderModelBase, val pickerOrder: PickerOrder?)
