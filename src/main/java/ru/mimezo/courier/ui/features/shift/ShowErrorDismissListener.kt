/*
 * Stateless shared click listener that only dismisses whichever dialog it is attached to.
 */
package ru.mimezo.courier.ui.features.shift

import android.content.DialogInterface

object ShowErrorDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
