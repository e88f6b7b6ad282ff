package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows a hint (the title and icon of a NavItem) at the bottom of the given container for a few
 * seconds; a new hint replaces the shown one.
 */
class HintView(private val container: FrameLayout) {
    private var hint: TextView? = null

    fun show(context: Context, item: NavItem) {
        hide()
        val view = TextView(context).apply {
            text = item.title
            setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
        }
        container.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )
        hint = view
        view.postDelayed({ if (hint === view) hide() }, SHOW_MILLIS)
    }

    fun hide() {
        hint?.let { container.removeView(it) }
        hint = null
    }

    private companion object {
        const val SHOW_MILLIS = 3000L
    }
}
