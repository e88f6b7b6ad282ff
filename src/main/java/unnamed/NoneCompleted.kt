package unnamed

/**
 * Completion state while items are still to be checked: the complete block is hidden.
 */
class NoneCompleted : NamedValue("")
