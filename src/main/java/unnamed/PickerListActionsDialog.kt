/*
 * Builds and shows an AlertDialog with a message above a scrollable column of buttons, one for
 * each action item, using data-binding layouts. show() inflates the view through buildView(),
 * creates the dialog, stores it in the shared dialog field, shows it and then caps its height.
 * Each button's ActionClickListener passes that stored dialog and the item's data to the item's
 * onClick, so a click only has an effect after show() has set the field.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil

class PickerListActionsDialog<T>(
        context: Context,
        message: String,
        itemActions: List<ActionItem<T>>,
        cancelable: Boolean = true) {

    private val context = context
    private val message = message
    private val actionItems = itemActions
    private val cancelable = cancelable
    /**
     * Assigned only in show(); listeners check isInitialized before reading it.
     */
    private lateinit var dialog: Dialog

    fun buildView(): View {
        val inflater = LayoutInflater.from(context)

        // Inflated with no parent and not attached, because its root later receives the scroll
        // view and so must be a ViewGroup.
        val picker = DataBindingUtil.inflate<PickerListActionsDialogBinding>(inflater, R.layout.picker_list_actions_dialog, null, false)

        picker.pickerListActionsDialogMessage.text = message

        val scroll = ScrollView(context)
        scroll.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL

        actionItems.forEach { actionItem ->
            val actionBinding = DataBindingUtil.inflate<PickerListActionItemBinding>(inflater, R.layout.picker_dialog_item_action, container, true)
            actionBinding.root.setOnClickListener(ActionClickListener(actionItem, container, this, inflater))
            (actionBinding.root as Button).let { button ->
                button.text = actionItem.title
            }
        }

        scroll.addView(container)
        (picker.root as ViewGroup).addView(scroll)

        return picker.root
    }

    fun show() = apply {
        val builder = AlertDialog.Builder(context)
        builder.setView(buildView())
        builder.setCancelable(cancelable)

        val alert = builder.create()
        // Stored before show() so that click listeners and the layout listener can reach the
        // dialog.
        dialog = alert
        alert.run {
            window?.apply { setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
            show()
            // Caps the dialog height at 70% of the visible display frame.
            dialog.window?.decorView?.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val window = dialog.window
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                // Worked example: a visible frame 2000 px tall gives 1400; a 1600 px view is
                // shrunk to 1400 with its width kept. This runs on every decor layout change.
                val maxHeight = rect.height() * 0.7f
                if (view.height > maxHeight) {
                    window?.setLayout(window.attributes.width, maxHeight.toInt())
                }
            }
        }

    }


    /**
     * Nested, not inner, so it receives the dialog wrapper explicitly; only the action item and
     * picker are kept.
     */
    class ActionClickListener<T>(
            actionItem: ActionItem<T>,
            layout: LinearLayout,
            picker: PickerListActionsDialog<T>,
            inflater: LayoutInflater) : View.OnClickListener {

        private val actionItem = actionItem
        private val picker = picker

        override fun onClick(view: View) {
            // Without this check, a click before show() would throw
            // UninitializedPropertyAccessException on the lateinit field.
            if (picker::dialog.isInitialized) {
                actionItem.onClick(picker.dialog, actionItem.data)
            }
        }
    }
}
