package unnamed

/**
 * A text row of the picker lists: a label with an optional value. Section headers use it too;
 * isAfterDoubt marks the header that follows the items waiting for clarification and isWarning
 * colours the row as a warning.
 */
data class OrderListItemData(
    val label: String,
    val isAfterDoubt: Boolean = false,
    val isWarning: Boolean = false,
    val value: String? = null
)
