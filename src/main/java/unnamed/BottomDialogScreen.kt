package unnamed

/**
 * The picker's bottom sheet screens under their other name.
 */
typealias BottomDialogScreen = DialogScreen
