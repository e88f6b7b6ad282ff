package unnamed

/**
 * The empty count column next to a cell row that has no cell yet.
 */
object PackageCountPlaceholder : AbstractCourierBase()
