/*
 * Lists shift changes and runs approving or declining them through the presenter and a
 * confirmation dialog. Approve and Decline taps from the Epoxy controller are throttled and sent
 * to the presenter. showApproveDialog and showDeclineDialog open the dialog, and its answer comes
 * back through onApproveConfirmed or onDeclineConfirmed, which pass the id to presenter.approve or
 * presenter.decline. showProgress and dismissConfirmation act on the last dialog kept in
 * confirmationDialog. The list and the empty placeholder are toggled so that only one of them
 * shows, and pull-to-refresh asks the presenter to reload.
 */
package ru.mimezo.courier.ui.features.shiftchanges

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.shiftchanges.epoxy.ShiftChangesController
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import timber.log.Timber
import unnamed.ShiftChangesComponentHolder
import unnamed.BaseMvpFragment
import unnamed.ListView
import unnamed.ShiftChangeItem
import unnamed.ShiftChangesBinding
import unnamed.ShiftChangesPresenter
import unnamed.ToolbarInfo
import unnamed.runIfNotFinished

/** Экран изменений смен. */
class ShiftChangesFragment : BaseMvpFragment<ShiftChangesBinding, ShiftChangesPresenter>(),
    ListView,
    ShiftChangesConfirmationDialog.ConfirmationProgressListener {

    override fun getLayoutId(): Int = R.layout.fragment_shift_changes

    @Inject
    lateinit var controller: ShiftChangesController

    /**
     * Each showApproveDialog or showDeclineDialog call replaces this with the newly shown dialog.
     */
    private var confirmationDialog: ShiftChangesConfirmationDialog? = null

    override fun initData() {
        // controller is lateinit and read in onViewCreated, so this injection must have run by
        // then.
        ShiftChangesComponentHolder.component.inject(this)
    }

    override fun setupViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports to the navigation listener that the screen tied to this menu item has closed.
        navigationListener.onScreenClosed(R.id.menu_shift_changes)
    }

    /**
     * showNoNotifications does the reverse toggle, showing the placeholder and hiding the list.
     */
    override fun showShiftChanges(shiftChanges: List<ShiftChangeItem>) {
        controller.setData(shiftChanges)
        dataBinding.containerNoNotification.hide()
        dataBinding.recycler.show()
    }

    override fun showApproveDialog(shiftChangeId: Int) {
        val dialog = ShiftChangesConfirmationDialog.newInstance(shiftChangeId, ShiftChangesConfirmationDialog.TYPE_APPROVE)
        // Using childFragmentManager makes this fragment the dialog's parentFragment, which the
        // dialog casts to its listener; the activity's manager would leave parentFragment null.
        dialog.show(childFragmentManager, "ShiftChangesConfirmationDialog")
        this.confirmationDialog = dialog
    }

    override fun showDeclineDialog(shiftChangeId: Int) {
        val dialog = ShiftChangesConfirmationDialog.newInstance(shiftChangeId, ShiftChangesConfirmationDialog.TYPE_DECLINE)
        dialog.show(childFragmentManager, "ShiftChangesConfirmationDialog")
        this.confirmationDialog = dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller feeds this adapter; new items reach it through controller.setData in
        // showShiftChanges.
        dataBinding.recycler.adapter = controller.adapter
        dataBinding.recycler.layoutManager = LinearLayoutManager(context)
        // With a 500 ms throttle, a quick double tap on one button reaches the presenter only
        // once.
        disposables += controller.clickApprove
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ presenter.approveClicked(it) }, Timber::e)
        disposables += controller.clickDecline
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ presenter.declineClicked(it) }, Timber::e)
        // The refresh spinner keeps turning until hideRefreshing is called.
        dataBinding.shiftChangesRefresher.setOnRefreshListener {
            presenter.refresh()
        }
    }

    /**
     * The alert appears only inside runIfNotFinished, only for an AppCompatActivity, and only
     * while its fragment manager has not saved state; otherwise the error is not shown at all.
     */
    override fun showError(error: String) {
        activity?.let { activity ->
            activity.runIfNotFinished {
                if (it is AppCompatActivity) {
                    if (it.supportFragmentManager.isStateSaved.not()) {
                        val builder = AlertDialog.Builder(it, R.style.AppCompatAlertDialogStyle)
                        builder.setMessage(error)
                        builder.setTitle(R.string.alert_title_correct)
                        builder.setPositiveButton(R.string.alert_positive_close) { dialog, _ ->
                            dialog.dismiss()
                        }
                        builder.create().show()
                    }
                }
            }
        }
    }

    /**
     * If no dialog has been shown yet, this does nothing.
     */
    override fun showProgress() {
        confirmationDialog?.showProgress()
    }

    override fun hideRefreshing() {
        dataBinding.shiftChangesRefresher.isRefreshing = false
    }

    override fun onApproveConfirmed(shiftChangeId: Int) {
        presenter.approve(shiftChangeId)
    }

    override fun onDeclineConfirmed(shiftChangeId: Int) {
        presenter.decline(shiftChangeId)
    }

    /**
     * Closes the last dialog shown; with none, nothing happens.
     */
    override fun dismissConfirmation() {
        confirmationDialog?.dismiss()
    }

    override fun navigateBack() {
        ShiftChangesComponentHolder.back()
    }

    override fun getToolbarInfo(): ToolbarInfo {
        return ToolbarInfo().also {
            it.title = getString(R.string.title_shift_changes)
        }
    }

    override fun showNoNotifications() {
        dataBinding.containerNoNotification.show()
        dataBinding.recycler.hide()
    }
}
