package unnamed

/**
 * The text a list row binds: its name and an optional value.
 */
data class ItemModel(val name: String, val value: String?)
