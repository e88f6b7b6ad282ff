package unnamed

/**
 * A shift is paused while the latest event in its event list is a pause.
 */
fun CourierShift.isPaused(): Boolean =
    attributes?.eventList?.lastOrNull()?.attributes?.type == "paused"
