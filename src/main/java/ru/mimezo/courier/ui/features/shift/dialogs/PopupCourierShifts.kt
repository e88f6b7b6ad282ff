/*
 * Builds one of three shift-control popup menus (paused, started, stopped) and turns taps on their
 * panels into action strings published on actionSubject. Each init method inflates a layout,
 * subscribes to clicks on its panels, and replaces the held PopupWindow, so one of them must run
 * before showAt or dismiss has anything to act on. Click subscriptions go into the caller's
 * CompositeDisposable, which owns their lifetime. Each panel's clicks are mapped by a private
 * constant mapper to one ACTION_ value, and errors are logged with Timber.
 */
package ru.mimezo.courier.ui.features.shift.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import unnamed.ConfigProvider
import androidx.databinding.DataBindingUtil
import io.reactivex.functions.Function
import timber.log.Timber
import io.reactivex.functions.Predicate
import unnamed.PanelBinding
import unnamed.ResourceProvider
import com.jakewharton.rxbinding2.view.RxView
import unnamed.StartedMenuBinding
import unnamed.TwoContainerBinding
import io.reactivex.rxkotlin.plusAssign as addDisposable

class PopupCourierShifts(
    private val compositeDisposable: CompositeDisposable,
    private val configProvider: ConfigProvider
) {
    companion object {
        const val ACTION_STOPPED = "stopped"
        const val ACTION_STARTED = "started"
        const val ACTION_START_UNPLANNED = "start_unplanned_shift"
        const val ACTION_PAUSED = "paused"
        const val ACTION_UNPAUSED = "unpaused"
    }

    /**
     * Hot subject with no replay, so only observers subscribed before a tap receive that tap's
     * action string.
     */
    val actionSubject = PublishSubject.create<String>()

    /**
     * Holds only the window from the latest init call; calling another init replaces the reference
     * without dismissing the earlier window.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Checked on each click only for the stopped menu's start container, so setting it false
     * suppresses ACTION_STARTED but not the unplanned-shift option.
     */
    var enabled = true

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun initPausedMenu(context: Context) {
        // layout of the menu shown while the shift is paused
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558617, null, false) as PanelBinding

        // Every init call adds two subscriptions to the shared composite; they stay active until
        // the caller clears or disposes it.
        compositeDisposable.addDisposable(
            RxView.clicks(binding.leftPanel)
                .map(PausedResumeMapper)
                .subscribe(Consumer { actionSubject.onNext(it) }, Consumer { Timber.e(it) })
        )

        compositeDisposable.addDisposable(
            RxView.clicks(binding.rightPanel)
                .map(PausedStopMapper)
                .subscribe(Consumer { actionSubject.onNext(it) }, Consumer { Timber.e(it) })
        )

        popupWindow = createPopupWindow(binding.root)
    }

    fun initStartedMenu(context: Context) {
        // layout of the menu shown while the shift is running
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558618, null, false) as StartedMenuBinding

        compositeDisposable.addDisposable(
            RxView.clicks(binding.rightPanel)
                .map(StartedStopMapper)
                .subscribe(Consumer { actionSubject.onNext(it) }, Consumer { Timber.e(it) })
        )

        compositeDisposable.addDisposable(
            RxView.clicks(binding.leftPanel)
                .map(StartedPauseMapper)
                .subscribe(Consumer { actionSubject.onNext(it) }, Consumer { Timber.e(it) })
        )

        popupWindow = createPopupWindow(binding.root)
    }

    fun initStoppedMenu(context: Context) {
        // layout of the menu shown while the shift is stopped
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558619, null, false) as TwoContainerBinding

        // The unplanned option is hidden when disabled by config, but its click subscription below
        // is still attached.
        binding.optionStartUnplannedShift.visibility = if (configProvider.isUnplannedShiftEnabled()) View.VISIBLE else View.GONE

        compositeDisposable.addDisposable(
            RxView.clicks(binding.leftContainer)
                .filter(Predicate { enabled })
                .map(StoppedStartMapper)
                .subscribe(Consumer { actionSubject.onNext(it) }, Consumer { Timber.e(it) })
        )

        compositeDisposable.addDisposable(
            RxView.clicks(binding.optionStartUnplannedShift)
                .map(StoppedUnplannedMapper)
                .subscribe(Consumer { actionSubject.onNext(it) }, Consumer { Timber.e(it) })
        )

        popupWindow = createPopupWindow(binding.root)
    }

    fun showAt(anchor: View) {
        // Offsets are taken from the anchor's bottom-left corner; with the 220 dp width, −228 dp
        // places the popup's right edge 8 dp left of the anchor's left edge, subject to
        // PopupWindow's own screen-edge adjustment.
        val xPos: Int = -ResourceProvider.dpToPx(228)
        val yPos: Int = ResourceProvider.dpToPx(8)
        popupWindow?.showAsDropDown(anchor, xPos, yPos)
    }

    private fun createPopupWindow(view: View): PopupWindow {
        // Fixed 220 dp width with height wrapping the content.
        return PopupWindow(
            view,
            ResourceProvider.dpToPx(220),
            WindowManager.LayoutParams.WRAP_CONTENT
        ).also {
            // The background is set alongside isOutsideTouchable so that a touch outside the popup
            // dismisses it.
            it.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            it.isOutsideTouchable = true
            // The elevation property exists only from API 21, so older devices get a flat popup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.elevation = 20f
            }
        }
    }

    /**
     * Each mapper ignores the click payload and returns one constant; both stop mappers yield
     * ACTION_STOPPED, so observers cannot tell which menu a stop came from.
     */
    private object StoppedStartMapper : Function<Any, String> {
        override fun apply(it: Any): String = ACTION_STARTED
    }

    private object StoppedUnplannedMapper : Function<Any, String> {
        override fun apply(it: Any): String = ACTION_START_UNPLANNED
    }

    private object StartedStopMapper : Function<Any, String> {
        override fun apply(it: Any): String = ACTION_STOPPED
    }

    private object StartedPauseMapper : Function<Any, String> {
        override fun apply(it: Any): String = ACTION_PAUSED
    }

    private object PausedResumeMapper : Function<Any, String> {
        override fun apply(it: Any): String = ACTION_UNPAUSED
    }

    private object PausedStopMapper : Function<Any, String> {
        override fun apply(it: Any): String = ACTION_STOPPED
    }
}
