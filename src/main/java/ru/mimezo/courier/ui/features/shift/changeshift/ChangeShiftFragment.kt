/*
 * Lists the shifts that cross a given shift, lets the courier pick among them, and saves the
 * change through the presenter. The shift id travels in the fragment arguments under "shiftId".
 * newInstance writes it, and it is read back for loading, for the save button and for the
 * temporary-unavailable dialog's register button. onViewCreated builds the dialog manager, routes
 * the controller's check events and throttled save clicks to the presenter, then asks it to load
 * crossed shifts. The presenter answers through the ChangeShiftView methods, and subscriptions are
 * kept in compositeDisposable.
 */
package ru.mimezo.courier.ui.features.shift.changeshift

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.R
import ru.mimezo.courier.model.shift.other.SaveShiftItemError
import ru.mimezo.courier.ui.features.shift.ShiftDialogManager
import ru.mimezo.courier.ui.features.shift.changeshift.epoxy.ChangeShiftController
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.makeInvisible
import ru.mimezo.courier.utils.show
import timber.log.Timber
import unnamed.BaseMvpFragment
import unnamed.ChangeShiftModel
import unnamed.ChangeShiftPresenter
import unnamed.ChangeShiftView
import unnamed.HomeScreen
import unnamed.ScreenBinding
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ChangeShiftFragment : BaseMvpFragment<ScreenBinding, ChangeShiftPresenter>(), ChangeShiftView {

    override fun getLayoutId() = R.layout.fragment_change_shift

    override fun getToolbarInfo(): Nothing? = null

    @Inject
    lateinit var controller: ChangeShiftController

    /**
     * This is assigned in onViewCreated. Any view callback that arrives earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveShiftDialogManager: ShiftDialogManager

    companion object Factory {
        /**
         * The "shiftId" key written here must match the three reads in this class.
         */
        fun newInstance(shiftId: Int) = ChangeShiftFragment().apply {
            val bundle = Bundle()
            bundle.putInt("shiftId", shiftId)

            arguments = bundle
        }
    }

    override fun setupViews() {
        HomeScreen.cancelCreationShift()
    }

    override fun showSaveShiftErrors(list: List<SaveShiftItemError>) {
        saveShiftDialogManager.showSaveShiftErrors(list)
    }

    override fun setShifts(shifts: List<ChangeShiftModel>) {
        controller.setData(shifts)
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean) {
        binding.saveButton.isEnabled = isEnabled
    }

    override fun initData() {
        // controller is lateinit and onViewCreated reads controller.checkListener, so this
        // injection has to have run by then.
        HomeScreen.getComponent().inject(this)
    }

    /**
     * The save button swaps places with the progress and foreground view. Turning progress off
     * always shows the button again, whatever setSaveButtonVisible set earlier.
     */
    override fun showSavingProgress(isShow: Boolean) {
        if (isShow) {
            binding.savingShiftsProgress.show()
            binding.foregroundView.show()
            binding.saveButton.makeInvisible()
        } else {
            binding.savingShiftsProgress.hide()
            binding.foregroundView.hide()
            binding.saveButton.show()
        }
    }

    /**
     * No method in this class hides the spiral or shows the list again.
     */
    override fun showLoading() {
        binding.spiralLayout.show()
        binding.shiftsRecycler.hide()
    }

    override fun setSaveButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.saveButton.show()
        } else {
            binding.saveButton.hide()
        }
    }

    override fun showTemporaryShiftUnavailable(message: String) {
        saveShiftDialogManager.showTemporaryShiftUnavailableDialog(message, DialogInterface.OnClickListener { _, _ ->
            val shiftId = arguments?.getInt("shiftId", -1) ?: return@OnClickListener

            presenter.changeShift(shiftId)
        })
    }

    override fun showError(error: String) {
        saveShiftDialogManager.showError(error)
    }

    override fun showServerError() {
        showError(getString(R.string.msg_server_error))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        saveShiftDialogManager = ShiftDialogManager(activity, childFragmentManager)

        // Each checked shift is forwarded to the presenter. An error is logged, and it also ends
        // this subscription, so later checks are no longer delivered.
        compositeDisposable.addDisposable(controller.checkListener.subscribe({ shift ->
            presenter.selectShift(shift)
        }, Timber::e))

        binding.shiftsRecycler.run {
            layoutManager = LinearLayoutManager(this@ChangeShiftFragment.context)
            adapter = controller.adapter
        }

        // throttleFirst ignores taps within 500 ms of an accepted tap. For example, taps at 0, 300
        // and 600 ms start saves only at 0 and 600.
        compositeDisposable.addDisposable(RxView.clicks(binding.saveButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    val shiftId = arguments?.getInt("shiftId", -1) ?: return@subscribe

                    presenter.changeShift(shiftId)
                }, Timber::e))

        context?.let { context ->
            val icon = ContextCompat.getDrawable(context, R.drawable.ic_close)

            // In dark theme the close icon keeps the drawable's own color.
            if (!BigfoodCourierApp.isDarkTheme()) {
                icon?.setColorFilter(ContextCompat.getColor(context, R.color.accentText), PorterDuff.Mode.SRC_ATOP)
            }

            binding.changeShiftToolbar.navigationIcon = icon
        }

        // The toolbar's close icon behaves like the back button.
        binding.changeShiftToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // With null arguments nothing is loaded. A missing key loads with -1.
        arguments?.let {
            presenter.loadCrossedShifts(it.getInt("shiftId", -1))
        }
    }
}
