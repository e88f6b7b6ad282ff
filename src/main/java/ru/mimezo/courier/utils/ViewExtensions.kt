/*
 * Extension helpers that set a view's visibility and enabled look, turn clicks into throttled
 * handlers, show the keyboard and adjust padding, margins and insets. Many names are aliases: each
 * visibility alias ends in show, hide or invisible, and each click alias calls onClickDebounced
 * with CLICK_THROTTLE_MS.
 */
package ru.mimezo.courier.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * View helpers: visibility, enabled state, click streams that drop repeated taps, keyboard and
 * padding/inset helpers.
 */

const val CLICK_THROTTLE_MS = 500L

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() = show()

fun View.gone() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() = show()

fun View.makeGone() = hide()

fun View.makeInvisible() = invisible()

/**
 * False gives GONE, so the view frees its space; use invisible() to keep the space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.hideView() = hide()

/**
 * The extension hideView above also compiles to a static hideView(View), so this function needs
 * another JVM name to avoid a clash.
 */
@JvmName("hideViewOf")
fun hideView(view: View) = view.hide()

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * Enabled state with its look: a disabled view is half transparent.
 */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

fun TextView.applyDisabledStyle() {
    isEnabled = false
    // Disabled text is dimmer, at 0.4, than the 0.5 that setEnabledState uses.
    alpha = 0.4f
}

fun TextView.applyEnabledStyle() {
    isEnabled = true
    alpha = 1f
}

/**
 * The direct children of this view (none for a plain view).
 */
val View.viewTree: Sequence<View>
    get() = if (this is ViewGroup) (0 until childCount).asSequence().map { getChildAt(it) } else emptySequence()

/**
 * Clicks with the taps within throttle ms after one dropped; errors are logged.
 */
fun View.onClickDebounced(throttle: Long = CLICK_THROTTLE_MS, action: () -> Unit): Disposable =
    RxView.clicks(this)
        .throttleFirst(throttle, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribe({ action() }, Timber::e)

/**
 * If action throws, the error goes to Timber and the stream ends, so the view ignores later
 * clicks. The caller must dispose the returned Disposable.
 */
fun View.clicks(action: () -> Unit): Disposable = onClickDebounced(CLICK_THROTTLE_MS, action)

fun View.addClicks(action: () -> Unit): Disposable = onClickDebounced(CLICK_THROTTLE_MS, action)

fun View.clicksThrottled(action: () -> Unit): Disposable = onClickDebounced(CLICK_THROTTLE_MS, action)

fun View.throttleClicks(consume: () -> Unit): Disposable = onClickDebounced(CLICK_THROTTLE_MS, consume)

fun View.throttledClicks(action: () -> Unit): Disposable = onClickDebounced(CLICK_THROTTLE_MS, action)

fun View.debouncedClicks(action: () -> Unit): Disposable = onClickDebounced(CLICK_THROTTLE_MS, action)

fun View.onClickWithDelay(action: () -> Unit): Disposable = onClickDebounced(CLICK_THROTTLE_MS, action)

/**
 * A click listener that ignores taps within CLICK_THROTTLE_MS of the last handled one.
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    // lastClick is kept per listener and starts at 0, so the first tap always passes. With later
    // taps 300 and 600 ms after it, the 300 ms tap is dropped and the 600 ms tap is handled,
    // because the window counts from the last handled tap.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= CLICK_THROTTLE_MS) {
            lastClick = now
            action(view)
        }
    }
}

fun View.setSafeClickListener(action: (View) -> Unit) = setDebouncedClickListener(action)

fun View.showKeyboard() {
    // as? gives null when the service is missing, and then nothing happens.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun focusWithKeyboard(view: View) {
    // Focus comes first so the keyboard is shown for this view.
    view.requestFocus()
    view.showKeyboard()
}

fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    // Sides that are not named keep their current padding, so updatePadding(top = 8) changes only
    // the top.
    setPadding(left, top, right, bottom)
}

/**
 * Gives 0 when the layout params carry no margins.
 */
val View.marginStart: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0

val View.marginEnd: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

/**
 * Asks for the window insets now if attached, else as soon as the view is attached.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener is removed before the request, so the request runs on the first
                // attach only.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
