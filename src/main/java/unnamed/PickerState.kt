package unnamed

/**
 * What the picker screen does after a result: the tab to select, the hint to show, the screen to
 * open, and whether the order waits for the QR confirmation.
 */
data class PickerState(
    val tabId: Long?,
    val navItem: NavItem?,
    val action: NavigationCommand?,
    val waitingForConfirm: Boolean
)
