package unnamed

/**
 * Completion state of the info tab, which shows no complete block.
 */
class HiddenCompleted : NamedValue("")
