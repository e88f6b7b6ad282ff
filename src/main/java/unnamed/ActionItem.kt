package unnamed

import android.app.Dialog

/**
 * A button of PickerListActionsDialog: its title, the value it stands for, and what a click does
 * with the dialog and that value.
 */
data class ActionItem<T>(val title: String, val data: T, val onClick: (Dialog, T) -> Unit)
