/*
 * Stateless shared click listener for the temporary-unavailable alert's positive button. It does
 * nothing but dismiss the dialog.
 */
package ru.mimezo.courier.ui.features.shift

import android.content.DialogInterface

object TemporaryUnavailableDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
