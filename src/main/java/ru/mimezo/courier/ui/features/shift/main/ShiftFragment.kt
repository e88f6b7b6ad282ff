/*
 * Shows a horizontal calendar of shift dates and, below it, a list of shifts, acting as the view
 * half of an MVP pair whose presenter decides what to show. onViewCreated wires the calendar and
 * list adapters and turns clicks into throttled Rx streams that call presenter methods. The
 * presenter answers through the ShiftTaskView overrides, which swap between the list, an
 * empty-list stub and a back-end error panel, toggle the save button and open dialogs.
 * defaultBackground is shared state: applyBackground sets it and the calendar click stream reads
 * it. Every dialog is opened only while the host is an unfinished AppCompatActivity whose fragment
 * state is not yet saved.
 */
package ru.mimezo.courier.ui.features.shift.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.model.shift.other.SaveShiftItemError
import ru.mimezo.courier.ui.features.shift.ShiftDialogManager
import ru.mimezo.courier.ui.features.shift.main.calendar.ShiftDateController
import ru.mimezo.courier.ui.features.shift.main.epoxy.ShiftController
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import unnamed.BaseMvpFragment
import unnamed.MainFlowContract
import unnamed.ComponentFactory
import unnamed.CourierShift
import unnamed.FragmentShiftBinding
import unnamed.Guarantee
import unnamed.RecommendedHoursDialog
import unnamed.ChangeShiftModel
import unnamed.ShiftDate
import unnamed.ShiftInfoDialog
import unnamed.ShiftContainer
import unnamed.ShiftStatusView
import unnamed.ShiftTaskView
import unnamed.StartShiftConfirmationDialog
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.dpToPx
import androidx.core.content.ContextCompat
import unnamed.getThemeColor
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import io.reactivex.functions.Consumer
import unnamed.isHighDensity
import io.reactivex.functions.Predicate
import unnamed.runIfNotFinished
import timber.log.Timber
import com.jakewharton.rxbinding2.view.RxView

class ShiftFragment : BaseMvpFragment<FragmentShiftBinding, ShiftStatusView>(),
    ShiftTaskView, StartShiftConfirmationDialog.OnStartShiftListener {

    /**
     * Tracks only the start-shift confirmation dialog so closeScreen can dismiss it; the alert and
     * info dialogs opened elsewhere are not kept here.
     */
    private var currentDialog: DialogFragment?=null

    override fun getLayoutId(): Int = R.layout.fragment_shift

    @Inject
    lateinit var shiftCalendar: ShiftDateController

    @Inject
    lateinit var shiftController: ShiftController

    /**
     * Assigned in onViewCreated; showSaveErrors, showTitle, showSaveShiftError or hideProgress
     * called before that throw UninitializedPropertyAccessException.
     */
    lateinit var saveShiftDialogManager: ShiftDialogManager
    /**
     * Set from the parent fragment in onViewCreated; while it is null, updateBottomMargins changes
     * nothing.
     */
    private var bottomSheetHelper: MainFlowContract?=null

    /**
     * True after applyBackground(false) and false after applyBackground(true). The calendar click
     * filter reads it on every click rather than once at subscription.
     */
    private var defaultBackground = true

    override fun initData() {
        // Fills shiftCalendar and shiftController, which onViewCreated needs for its adapters and
        // click streams.
        ComponentFactory.INSTANCE.getComponent().inject(this)
    }

    override fun setupViews() {
        // Releases the component held by ComponentFactory; the fields injected earlier keep the
        // objects they already reference.
        ComponentFactory.INSTANCE.release()
    }

    override fun getToolbarInfo(): ToolbarInfo? {
        val toolbarInfo = ToolbarInfo()
        toolbarInfo.title = getString(R.string.navigation_bar_shift)
        toolbarInfo.leftIcon = 0
        return toolbarInfo
    }
    override fun onResume() {
        super.onResume()
        // Margins are recomputed on every resume from the parent's current pause banner height.
        updateBottomMargins()
        analytics.trackScreen(R.id.fragmentShift)
    }

    override fun closeScreen() {
        // Clearing the reference means a second call does nothing.
        currentDialog?.dismiss()
        currentDialog=null
    }

    override fun showRecommendedWorkingHoursWarning(recommendedHours: Int) {
        // Showing a DialogFragment after the activity saved its state throws
        // IllegalStateException, so the warning is skipped in that case.
        activity?.runIfNotFinished {
            if (it is AppCompatActivity && !it.supportFragmentManager.isStateSaved) {
                val shiftInfoDialog = RecommendedHoursDialog.newInstance(recommendedHours)
                shiftInfoDialog.show(
                    childFragmentManager,
                    ShiftInfoDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * The save container's bottom margin is 24 passed through dpToPx plus the banner height; if
     * dpToPx gives 48 and the banner is 100, the margin is 148. The refresh layout gets the banner
     * height alone.
     */
    fun updateBottomMargins() {
        bottomSheetHelper?.let {
            with(binding.saveChangesContainer.layoutParams as ViewGroup.MarginLayoutParams) {
                bottomMargin = 24.dpToPx() + it.pauseBannerHeight()
                // Reassigning layoutParams requests a new layout so the changed margin is applied.
                binding.saveChangesContainer.layoutParams = this
            }

            binding.refreshShifts.run {
                // Params that already support margins are edited in place; otherwise they are
                // replaced by new MarginLayoutParams that copy only width and height.
                layoutParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.apply { (this as ViewGroup.MarginLayoutParams).bottomMargin = it.pauseBannerHeight() }
                } else {
                    ViewGroup.MarginLayoutParams(layoutParams.width, layoutParams.height).apply {
                        bottomMargin = it.pauseBannerHeight()
                    }
                }
            }
        }
    }

    override fun showNoData() {
        applyBackground(false)
    }

    override fun showOffline() {
        analytics.trackScreen(R.id.fragmentOffline)
    }

    /**
     * isEmpty true paints both views with the theme attribute app_BgPrimary, false with the color
     * resource app_BgMain. With no context, neither the colors nor defaultBackground change.
     */
    fun applyBackground(isEmpty: Boolean) {
        context?.run {
            if (isEmpty) {
                binding.shiftsContainer.setBackgroundColor(getThemeColor(R.attr.app_BgPrimary))
                binding.bottomBackground.setBackgroundColor(getThemeColor(R.attr.app_BgPrimary))
            } else {
                binding.shiftsContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.app_BgMain))
                binding.bottomBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.app_BgMain))
            }
            defaultBackground = !isEmpty
        }
    }

    override fun setRefreshing(isFull: Boolean) {
        // Clears the shift list and shows the stub; the message depends on isFull.
        shiftController.setData(null)
        binding.backEndError.root.hide()
        binding.shiftsListStub.root.show()
        binding.shiftsListStub.messageEmptyListTextView.text = if (isFull) {
            getString(R.string.pages_timeUsedUp)
        } else {
            getString(R.string.shift_shiftServiceUnreachable)
        }
    }

    override fun hideKeyboard() {
        // Turns the pull-to-refresh indicator on; showError turns it off.
        binding.refreshShifts.isRefreshing = true
    }

    override fun setLoading2(isLoading: Boolean) {
        // While loading, the button is disabled, its text turns to the hint color and the progress
        // view shows; the opposite state restores white text.
        binding.btnSaveChanges.isEnabled = !isLoading
        context?.run {
            if (isLoading) {
                binding.progressSaving.show()
                binding.btnSaveChanges.setTextColor(ContextCompat.getColor(this, R.color.app_Hint))
            } else {
                binding.progressSaving.hide()
                binding.btnSaveChanges.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    override fun showEmptyState() {
        applyBackground(true)
    }

    override fun showSaveErrors(list: MutableList<SaveShiftItemError>) {
        saveShiftDialogManager.showSaveShiftErrors(list)
    }

    override fun showTitle(message: String) {
        // Choosing the dialog's button calls presenter.showTimer, the same call the save button
        // makes.
        saveShiftDialogManager.showTemporaryShiftUnavailableDialog(message, DialogInterface.OnClickListener { _, _ ->
            presenter.showTimer()
        })
    }

    override fun showShiftInfo(timeRange: String, startPoint: String, guarantee: Guarantee?, startLocation: String?) {
        activity?.runIfNotFinished {
            if (it is AppCompatActivity && !it.supportFragmentManager.isStateSaved) {
                // Without a guarantee, salaryString is null and goes to the dialog as null; this
                // inner it is the guarantee, not the activity.
                val salaryString = guarantee?.let {
                    getString(R.string.shift_bonus_on_shift, it.value, it.currency.code)
                }
                val shiftInfoDialog = ShiftInfoDialog.newInstance(
                    startPoint, timeRange, salaryString, startLocation
                )
                shiftInfoDialog.show(childFragmentManager, ShiftInfoDialog::class.java.simpleName)
            }
        }
    }

    override fun showSaveShiftError(message: String?) {
        message?.let { saveShiftDialogManager.showError(it) }
    }

    override fun showLoadingShifts() {
        binding.progressLoadingShifts.show()
        binding.shiftsListStub.root.hide()
    }

    override fun hideLoadingShifts() {
        binding.progressLoadingShifts.hide()
    }

    /**
     * The calendar always receives the new dates; the shift list is cleared only when selectToday
     * is set, and a null scrollTo leaves the calendar position alone.
     */
    override fun showItems(list: List<ShiftDate>, scrollTo: Int?, selectToday: Boolean) {
        shiftCalendar.setData(list)
        if (selectToday) shiftController.setData(null)
        scrollTo?.let { binding.shiftCalendar.scrollToPosition(it) }
    }

    override fun showSaveChangesButton(isVisible: Boolean) {
        if (isVisible) {
            binding.saveChangesContainer.show()
        } else {
            binding.saveChangesContainer.hide()
        }
    }

    override fun showWarningShiftConfirmationDialog(msg: String, typeCourier: String, shiftId: Int) {
        activity?.runIfNotFinished {
            if (it is AppCompatActivity && !it.supportFragmentManager.isStateSaved) {
                // Confirming calls presenter.showStatus with true, while onStartShiftConfirmed
                // passes false for the same shift.
                val builder: AlertDialog.Builder = AlertDialog.Builder(it, R.style.AlertDialog_Warning)
                builder.setTitle(msg)
                builder.setMessage(R.string.generic_makeSureTheCorrectDateIsSet)
                builder.setNegativeButton(R.string.generic_select, DismissClickListener)
                builder.setPositiveButton(R.string.generic_confirm, DialogInterface.OnClickListener { _, _ ->
                    presenter.showStatus(shiftId, typeCourier, true)
                })
                builder.create().show()
            }
        }
    }

    override fun hideProgress() {
        // Replaces the list with the back-end error panel and also opens an error dialog with a
        // generic message.
        shiftController.setData(null)
        binding.backEndError.root.show()
        binding.shiftsListStub.root.hide()
        showSaveShiftError(getString(R.string.generic_thereAreErrors))
    }

    override fun showError() {
        binding.refreshShifts.isRefreshing = false
    }

    override fun showWarningMessage(message: String) {
        activity?.runIfNotFinished {
            if (it is AppCompatActivity && !it.supportFragmentManager.isStateSaved) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(it, R.style.AlertDialog_Warning)
                builder.setTitle(message)
                builder.setMessage(R.string.generic_makeSureTheCorrectDateIsSet)
                builder.setNegativeButton(R.string.generic_ok, DismissClickListener)
                builder.create().show()
            }
        }
    }

    override fun onStartShiftConfirmed(typeCourier: String, shiftId: Int) {
        // A shiftId of -1 is ignored, so the presenter is not called.
        if (shiftId != -1) presenter.showStatus(shiftId, typeCourier, false)
    }

    override fun showConfirmationDialog(shiftTypeCourier: String, typeCourier: String, date: String, shiftId: Int) {
        activity?.runIfNotFinished {
            if (it is AppCompatActivity && !it.supportFragmentManager.isStateSaved) {
                currentDialog = StartShiftConfirmationDialog.newInstance(shiftTypeCourier, typeCourier, date, shiftId)
                currentDialog?.show(
                    childFragmentManager,
                    StartShiftConfirmationDialog::class.java.simpleName
                )
            }
        }
    }

    override fun showItem(data: ShiftContainer, highlight: Boolean) {
        binding.backEndError.root.hide()
        binding.shiftsListStub.root.hide()
        shiftController.setData(data)
        // With highlight set, the list jumps to its first item after new data is set.
        if (highlight) binding.listShifts.scrollToPosition(0)
    }

    override fun showConfirmationRefuseShift(shift: CourierShift) {
        activity?.runIfNotFinished {
            if (it is AppCompatActivity && !it.supportFragmentManager.isStateSaved) {
                // The negative button, labelled ok, only dismisses; the positive button, labelled
                // cancel, calls presenter.showWarning with the shift.
                val builder: AlertDialog.Builder = AlertDialog.Builder(it, R.style.AlertDialog_Warning)
                builder.setTitle(R.string.generic_block)
                builder.setMessage(R.string.generic_changingAvailabilityStatusWillBlockYourShifts)
                builder.setNegativeButton(R.string.generic_ok, DismissClickListener)
                builder.setPositiveButton(R.string.generic_cancel, DialogInterface.OnClickListener { _, _ ->
                    presenter.showWarning(shift)
                })
                builder.create().show()
            }
        }
    }

    companion object {

        const val ARG_SCROLL_DATE_POSITION = "ARG_SCROLL_DATE_POSITION"

        /**
         * A null position leaves arguments unset, so onViewCreated reads the -1 default and passes
         * null on.
         */
        fun newInstance(position: Int?): Fragment = ShiftFragment().apply {
            position?.let {
                arguments = Bundle().apply {
                    putInt(ARG_SCROLL_DATE_POSITION, position)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the parent fragment is missing or does not implement
        // MainFlowContract.
        bottomSheetHelper = parentFragment as MainFlowContract

        // Built here, not in the constructor, because it needs the activity and the child fragment
        // manager.
        saveShiftDialogManager = ShiftDialogManager(activity, childFragmentManager)

        // calendar clicks are ignored while the empty-state background is shown
        disposables.addDisposable(shiftCalendar.clickSubject
            .filter(Predicate<ShiftDate> { defaultBackground })
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<ShiftDate> {
                presenter.showShiftInfo(it)
            }, Consumer<Throwable> { Timber.e(it) }))

        // The calendar scrolls horizontally and the shift list vertically, each fed by its
        // controller's adapter.
        binding.shiftCalendar.adapter = shiftCalendar.adapter
        binding.shiftCalendar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.listShifts.layoutManager = LinearLayoutManager(context)
        binding.listShifts.adapter = shiftController.adapter

        // throttleFirst lets the first click through and drops the rest for 500 ms; taps at 0, 200
        // and 600 ms reach the presenter at 0 and 600.
        disposables.addDisposable(shiftController.clickStart
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<CourierShift> {
                presenter.showNotice(it)
            }, Consumer<Throwable> { Timber.e(it) })
        )

        disposables.addDisposable(shiftController.clickShifts
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<CourierShift> {
                presenter.showPauseState(it)
            }, Consumer<Throwable> { Timber.e(it) })
        )

        disposables.addDisposable(shiftController.clickCancel
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<CourierShift> {
                presenter.showEndState(it)
            }, Consumer<Throwable> { Timber.e(it) })
        )

        // This stream is not throttled, so every change event reaches presenter.showBanner.
        disposables.addDisposable(shiftController.check
            .subscribe(Consumer<ChangeShiftModel> {
                presenter.showBanner(it)
            }, Consumer<Throwable> { Timber.e(it) })
        )

        disposables.addDisposable(shiftController.clickUpdate
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<CourierShift> {
                presenter.showResumeState(it)
            }, Consumer<Throwable> { Timber.e(it) })
        )

        // Save-button clicks go through the same 500 ms throttle as the list clicks.
        disposables.addDisposable(RxView.clicks(binding.btnSaveChanges)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<Any> {
                presenter.showTimer()
            }, Consumer<Throwable> { Timber.e(it) })
        )

        // Pulling the list to refresh calls presenter.hideLoading.
        binding.refreshShifts.setOnRefreshListener { presenter.hideLoading() }
        // High-density screens get the shorter label.
        binding.btnSaveChanges.text = if (isHighDensity()) getString(R.string.generic_save) else getString(R.string.shift_saveChangesTitle)

        // A stored position of 3 reaches the presenter as 3; a missing argument or missing bundle
        // becomes null.
        presenter.showCount(arguments?.getInt(ARG_SCROLL_DATE_POSITION, -1)
            .takeIf { it != -1 })
    }

    /**
     * Shared listener for buttons that only close their dialog without calling the presenter.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }
}
