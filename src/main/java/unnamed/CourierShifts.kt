package unnamed

/**
 * A shift is paused while the latest event in its event list is a pause.
 */
fun CourierShift.isPaused(): Boolean =
    attributes?.eventList?.lastOrNull()?.attributes?.type == "paused"

/**
 * A shift is active once it has been started and not yet finished (the same test as the
 * repository's findStartedShift).
 */
fun CourierShift.isActive(): Boolean {
    val state = attributes?.state ?: return false
    return state.stateAttributes?.finishedAt == null
}
