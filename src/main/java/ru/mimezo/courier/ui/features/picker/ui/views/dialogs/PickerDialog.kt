/*
 * Shows an AlertDialog built from the dialog_picker layout, with a message and an optional icon,
 * title, positive button and negative button, each appearing only when its constructor argument is
 * non-null. show() inflates the view through buildView, makes the window background transparent
 * and shows the dialog. A button click runs its callback, then closes the dialog through
 * dismissWith with a fixed flag. The dismiss listener hands that flag to onDismiss, then clears
 * dialog and resets result, so the same instance can be shown again.
 */
package ru.mimezo.courier.ui.features.picker.ui.views.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import ru.mimezo.courier.R

open class PickerDialog(private val context: Context,
                             private val message: String,
                             private val positiveText: CharSequence? = null,
                             private val negativeText: String? = null,
                             private val icon: Drawable? = null,
                             private val title: CharSequence? = null,
                             private val action: () -> Unit = {},
                             private val cancel: () -> Unit = {},
                             private val onDismiss: (Boolean) -> Unit = {},
                             private val cancelable: Boolean = false) {
    var dialog: Dialog? = null

    // Flag reported to onDismiss. It starts as cancelable and goes back to it after every dismiss,
    // so a dismissal that bypasses the buttons (back press when cancelable is true) reports true.
    var result = cancelable

    fun onLayoutCreated(view: RelativeLayout?) {
    }

    fun show(): PickerDialog {
        dialog = AlertDialog.Builder(context)
                .setView(buildView())
                .setCancelable(cancelable)
                .setOnDismissListener {
                    // onDismiss reads result before it is reset below; swapping these steps would
                    // always report cancelable.
                    onDismiss(result)
                    dialog = null
                    onLayoutCreated(null)
                    result = cancelable
                }
                .create()
                .also {
                    // Only the inflated layout's own background stays visible.
                    it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
        dialog?.show()
        return this
    }

    // Stores the flag before dismissing so the dismiss listener sees it. If no dialog is showing,
    // only the flag changes, and it is kept until the next dismiss.
    open fun dismissWith(result: Boolean) {
        this.result = result
        dialog?.dismiss()
    }

    // Only ever sets optional views to VISIBLE; a null argument leaves that view as the layout
    // defines it.
    open fun buildView(): RelativeLayout {
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_picker, null) as RelativeLayout
        findTextView(layout, R.id.text).text = message
        if (positiveText != null) {
            findTextView(layout, R.id.positive).let {
                it.visibility = View.VISIBLE
                it.text = positiveText
                it.setOnClickListener {
                    // The callback runs while the dialog is still showing, and onDismiss then
                    // receives false.
                    action()
                    dismissWith(false)
                }
            }
        }
        if (negativeText != null) {
            findTextView(layout, R.id.negative).let {
                it.visibility = View.VISIBLE
                it.text = negativeText
                it.setOnClickListener {
                    // The negative path reports true to onDismiss.
                    cancel()
                    dismissWith(true)
                }
            }
        }
        if (icon != null) {
            val imageView = layout.findViewById<View>(R.id.image) as ImageView
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(icon)
        }
        if (title != null) {
            findTextView(layout, R.id.title).let {
                it.visibility = View.VISIBLE
                it.text = title
            }
        }
        return layout
    }

    // The cast throws when the id is missing or is not a TextView, instead of returning null.
    fun findTextView(layout: View, id: Int) = layout.findViewById<View>(id) as TextView
}
