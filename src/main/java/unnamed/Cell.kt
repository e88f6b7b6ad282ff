package unnamed

/**
 * A cell of a rack and the number of packages put into it. Its list rows are keyed by the rack.
 */
data class Cell(val cellNumber: Int, val rackId: Int, val count: Int) {
    val key: Int get() = rackId
}
