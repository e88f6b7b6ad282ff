package ru.mimezo.courier.ui.features.shift.pause

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.mimezo.courier.R
import unnamed.App
import unnamed.CourierView2
import unnamed.OrderActionsView

/**
 * The banner of the main flow that shows while the shift is paused, with the minutes of pause left.
 * Its presenter is attached while the view is in a window.
 */
class PauseBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OrderActionsView {

    @JvmField
    var presenter: CourierView2? = null

    private val textView = TextView(context)

    init {
        addView(textView)
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (presenter == null) App.component.inject(this)
        presenter?.attach(this)
        presenter?.onViewReady()
    }

    override fun onDetachedFromWindow() {
        presenter?.onViewGone()
        super.onDetachedFromWindow()
    }

    /**
     * The shift was resumed.
     */
    override fun hideLoading() {
        visibility = View.GONE
    }

    /**
     * The minutes of pause left.
     */
    override fun showErrorMessage(resId: Int) {
        textView.text = context.getString(R.string.shift_pause_minutes_left, resId)
    }

    /**
     * The shift was paused.
     */
    override fun navigateBack() {
        visibility = View.VISIBLE
    }
}
