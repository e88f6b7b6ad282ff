package unnamed

/**
 * Server error codes of a shift state change after which the shifts are reloaded instead of a
 * message being shown. The app names none, so every coded error is shown.
 */
object ShiftErrorCodes {
    @JvmStatic
    fun reloadRequiredCodes(): Set<String> = emptySet()
}
