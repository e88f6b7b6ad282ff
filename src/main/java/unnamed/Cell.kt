package unnamed

/**
 * A cell of a rack and the number of packages put into it.
 */
data class Cell(val cellNumber: Int, val rackId: Int, val count: Int) {
    val key: String get() = "$rackId:$cellNumber"
}
