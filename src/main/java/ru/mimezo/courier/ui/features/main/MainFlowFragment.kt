/*
 * Runs the courier's main flow screen. It pairs the injected Cicerone navigator holder with a
 * child-fragment navigator while resumed, renders the drawer and turns drawer picks into presenter
 * open calls, and shows the shift popup, dialogs, error sheets and the assignment banner whenever
 * MainFlowPresenter calls the MainFlowView methods. User input from Rx click streams, drawer
 * clicks and dialog listeners flows back into the presenter, so control loops between presenter
 * and view. The selected drawer item id kept in DrawerHelper is reset on a fresh create, given a
 * default in onViewCreated, and then used to load drawer pages and pick the section to open.
 */
package ru.mimezo.courier.ui.features.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.ui.activities.main.MainActivity
import ru.mimezo.courier.ui.features.errors.disconnected.DisconnectedBottomSheet
import ru.mimezo.courier.ui.features.errors.requesterrors.RequestErrorBottomSheet
import ru.mimezo.courier.ui.features.location.LocationErrorResolver
import ru.mimezo.courier.ui.features.orders.secondorder.SecondOrderDialog
import ru.mimezo.courier.ui.features.shift.dialogs.PopupCourierShifts
import ru.mimezo.courier.ui.features.shift.unplanned.UnplannedShiftDialog
import ru.mimezo.courier.utils.hideView
import androidx.appcompat.app.AlertDialog
import unnamed.AppUtils
import unnamed.AutoAssignmentStatus
import ru.mimezo.courier.R
import unnamed.BannerAnimations
import unnamed.BaseMvpFragment
import unnamed.BottomSheetLayoutDialog
import unnamed.CameraPermissionHandler
import unnamed.ConfigProvider
import unnamed.MainFlowPresenter
import unnamed.ErrorHandler as ForegroundServiceHandler
import unnamed.InfoItemModel
import unnamed.Injector
import unnamed.MainFlowContract
import unnamed.MainFlowView
import unnamed.LoginFlowNavigator
import unnamed.MenuModel as NavigationState
import com.github.terrakok.cicerone.NavigatorHolder
import unnamed.OrderModelBase
import unnamed.PauseBannerBinding
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ShiftConfirmationDialog
import unnamed.ShiftServerErrorDialog
import unnamed.StartShiftConfirmationDialog
import timber.log.Timber
import unnamed.ToolbarInfo
import androidx.fragment.app.DialogFragment
import unnamed.isGranted
import io.reactivex.rxkotlin.plusAssign
import unnamed.request
import unnamed.runIfNotFinished

class MainFlowFragment : BaseMvpFragment<PauseBannerBinding, MainFlowPresenter>(), MainFlowView,
    ShiftConfirmationDialog.OnStopShiftListener,
    StartShiftConfirmationDialog.OnStartShiftListener, MainFlowContract {

    /**
     * Built by createPopupWindow on the first shift-menu call and reused after that; until then it
     * is null and toolbar clicks do nothing.
     */
    private var courierShifts: PopupCourierShifts? = null

    /**
     * Holds the last start or stop confirmation dialog, even one that was never shown because
     * state was already saved, so onShiftStateError can dismiss it.
     */
    private var shiftDialog: DialogFragment? = null

    /**
     * showNewOrder builds a new dialog only if this is null or the previous dialog is no longer
     * added, so order prompts never stack.
     */
    private var secondOrderDialog: DialogFragment? = null

    override fun getLayoutId(): Int = 2131558485

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var locationErrorResolver: LocationErrorResolver

    @Inject
    lateinit var cameraPermissionHandler: CameraPermissionHandler

    @Inject
    lateinit var foregroundServiceHandler: ForegroundServiceHandler

    /**
     * These sheet fields act as guards: a new sheet replaces one only when it is null or no longer
     * visible.
     */
    private var disconnectedBottomSheet: DisconnectedBottomSheet? = null

    private var requestErrorBottomSheet: RequestErrorBottomSheet? = null

    private var serverErrorBottomSheet: BottomSheetLayoutDialog? = null

    /**
     * Lazy because requireActivity throws until the fragment is attached; onResume is the first
     * place it is used.
     */
    private val navigator by lazy {
        LoginFlowNavigator(requireActivity(), childFragmentManager, 2131361995)
    }

    /**
     * Lazy for the same reason; it is first touched in onCreate, where the host activity is
     * already available.
     */
    private val drawerHelper by lazy { DrawerHelper(requireActivity() as MainActivity) }

    override fun initData() {
        Injector.component().inject(this)
    }

    override fun setupViews() {
        Injector.clearComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a fresh start, -1 (set in onCreate) means no item is selected, so a fixed default
        // item is chosen. The deeplink check learns whether this is a restore.
        if (savedInstanceState == null) {
            if (drawerHelper.drawerItemId == -1) {
                drawerHelper.drawerItemId = 2131362349
            }
            presenter.checkDeeplink(false)
        } else {
            presenter.checkDeeplink(true)
        }
        // throttleFirst passes only the first click in each one-second window and drops the rest;
        // errors go only to Timber. The !! throws if the included banner layout lacks the button.
        disposables += RxView.clicks(binding.includedBinding.root.findViewById<View>(R.id.primary_button)!!)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe({ presenter.openSelfEmployedPackage() }, Timber::e)
        disposables += RxView.clicks(binding.includedBinding.root.findViewById<View>(R.id.secondary_button)!!)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe({ presenter.onAssignmentCheckRequested() }, Timber::e)
        // The cast requires the host activity to be MainActivity and throws with any other host.
        // Back is enabled only while the child back stack holds at least one entry, from the
        // start too: the flow replaces one (the login flow) that may have left back enabled.
        (activity as MainActivity).setBackEnabled(childFragmentManager.backStackEntryCount > 0)
        // Runs on every child back stack change, so back stays in step with navigation and the
        // keyboard closes after each screen switch.
        childFragmentManager.addOnBackStackChangedListener {
            (activity as MainActivity).apply {
                setBackEnabled(childFragmentManager.backStackEntryCount > 0)
                AppUtils.hideKeyboard(currentFocus)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the drawer item id is already set here,
        // either to the default or to the restored value.
        presenter.loadDrawerPages(drawerHelper.drawerItemId)
        // The safe call means a toolbar tap before any shift-menu call has no effect; after that
        // the popup opens anchored at the emitted view.
        disposables += toolbarHelper.clickToolbar()
            .subscribe({ anchor -> courierShifts?.showAt(anchor) }, Timber::e)
        activity?.apply {
            locationErrorResolver.attachActivity(this)
            cameraPermissionHandler.attach(this)
            foregroundServiceHandler.attach(this)
        }
        toolbarHelper.shiftContainer.hideView()
    }

    // Creates the shift popup once and forwards the chosen shift state to the presenter
    fun createPopupWindow() {
        if (courierShifts == null) {
            // The popup receives the fragment's disposables. Selections are throttled to one per
            // 500 ms, and the popup is dismissed before the new state goes to the presenter.
            courierShifts = PopupCourierShifts(disposables, configProvider)
            courierShifts!!.actionSubject
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ state ->
                    courierShifts?.dismiss()
                    presenter.changeCourierState(state)
                }, Timber::e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Only a fresh create clears the selection. On restore the id is left as it is, so
            // onViewCreated keeps it and does not force the default.
            drawerHelper.drawerItemId = -1
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-checks the location state every time the fragment becomes visible, not just once.
        locationErrorResolver.updateState()
    }

    /**
     * Always reports that back is handled here. What back actually does is left to the presenter.
     */
    override fun allowsBack(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * Undoes the three attaches from onActivityCreated; the foreground handler is released only
     * while an activity is still attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationErrorResolver.detachActivity()
        cameraPermissionHandler.release()
        activity?.let(foregroundServiceHandler::release)
    }

    override fun hasEnterTransition(): Boolean = false

    override fun onResume() {
        // The navigator is set before super.onResume and removed before super.onPause. Cicerone
        // holds commands while no navigator is set, so navigation applies only while this fragment
        // is resumed.
        navigatorHolder.setNavigator(navigator)
        super.onResume()
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onShiftStateError() {
        shiftDialog?.dismiss()
    }

    /**
     * Renders the drawer, then reapplies the current selection without firing a click. Each call
     * adds another click subscription to disposables.
     */
    override fun showDrawer(drawerViewModel: NavigationState) {
        drawerHelper.render(drawerViewModel)
        drawerHelper.setDrawerItemIdSilently(drawerHelper.drawerItemId)
        drawerViewModel.profile?.let { showProfile(it.fullname, it.status) }
        disposables += drawerHelper.drawerItemClicks()
            .subscribe({ item ->
                if (!item.isHandled) {
                    // Only an unhandled click on a different item switches section. For example,
                    // going from item A to item B calls onTabChanged(B, A), stores B, then opens
                    // B's section. Clicking the selected item again only closes the drawer.
                    if (drawerHelper.drawerItemId != item.id) {
                        foregroundServiceHandler.onTabChanged(item.id, drawerHelper.drawerItemId)
                        drawerHelper.drawerItemId = item.id
                        showDefaultScreen()
                    }
                }

                // Runs for handled clicks too, so the drawer highlight always follows the clicked
                // item.
                drawerHelper.setDrawerItemIdSilently(item.id)
                drawerHelper.closeDrawer()
            }, Timber::e)
    }

    override fun getToolbarInfo(): ToolbarInfo = ToolbarInfo().apply { isVisible = false }

    /**
     * A laid-out but fully transparent banner reports 0, so callers offset content only while it
     * can be seen.
     */
    override fun pauseBannerHeight(): Int =
        if (binding.pauseBanner.alpha != 0f) binding.pauseBanner.height else 0

    override fun showLogoutError() {
        // A logout error sheet is created only when none exists or the last one is hidden, so
        // repeated errors show one sheet.
        if (serverErrorBottomSheet == null || serverErrorBottomSheet?.isVisible == false) {
            serverErrorBottomSheet = BottomSheetLayoutDialog()
            serverErrorBottomSheet?.show(parentFragmentManager, "ServerErrorBottomSheet")
        }
    }

    // Opens the section that belongs to the selected drawer item
    override fun showDefaultScreen() {
        val id = drawerHelper.drawerItemId
        // Ids with no match fall through to onStaticPageClick, so drawer items added at runtime
        // are still handled.
        when (id) {
            2131361878 -> presenter.openBalance()
            2131362086 -> presenter.openFaq()
            2131362087 -> presenter.openSupport()
            2131362092 -> presenter.openEducation()
            2131362183 -> presenter.openInfoPages()
            2131362301 -> presenter.openShiftChanges()
            2131362349 -> presenter.openOrders()
            2131362521 -> presenter.onShiftScreenRequested()
            R.id.drawer_statistics -> presenter.openStatistics()
            R.id.drawer_rating -> presenter.openRating()
            R.id.drawer_documents -> presenter.openDocuments()
            R.id.drawer_settings -> presenter.openSettings()
            R.id.drawer_sample_announce -> presenter.playSampleAnnounce()
            R.id.drawer_logout -> presenter.logout()
            else -> presenter.onStaticPageClick(id)
        }
    }


    override fun showNoConnectionSheet() {
        if (disconnectedBottomSheet == null || disconnectedBottomSheet?.isVisible == false) {
            disconnectedBottomSheet = DisconnectedBottomSheet.create()
            disconnectedBottomSheet?.show(parentFragmentManager, "DisconnectedBottomSheet")
        }
    }

    override fun onShiftStopped() {
        activity?.apply {
            runIfNotFinished {
                AlertDialog.Builder(
                    it,
                    2131952376
                )
                    .setTitle(2131886749)
                    .setMessage(2131886378)
                    .setPositiveButton(2131886467) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    /**
     * The three shift-menu methods share one pattern: create the popup if needed, rebuild its menu
     * for the state, set whether it is enabled, then update the toolbar. Offline uses the same
     * icon and title whether paused or active.
     */
    override fun showPausedShiftMenu(isEnable: Boolean, isOffline: Boolean) {
        activity?.apply {
            runIfNotFinished {
                createPopupWindow()
                courierShifts?.initPausedMenu(it)
                courierShifts?.enabled = isEnable
                // Offline takes precedence over the paused look.
                if (isOffline) {
                    setToolbarIconAndTitle(2131230899, 2131886466)
                } else {
                    setToolbarIconAndTitle(2131231102, 2131886471)
                }
            }
        }
    }

    override fun showActiveShiftMenu(isEnable: Boolean, isOffline: Boolean) {
        activity?.apply {
            runIfNotFinished {
                createPopupWindow()
                courierShifts?.initStartedMenu(it)
                courierShifts?.enabled = isEnable
                // Offline takes precedence over the active look.
                if (isOffline) {
                    setToolbarIconAndTitle(2131230899, 2131886466)
                } else {
                    setToolbarIconAndTitle(2131230900, 2131886472)
                }
            }
        }
    }

    override fun showShiftMenu(isEnable: Boolean) {
        activity?.apply {
            runIfNotFinished {
                createPopupWindow()
                courierShifts?.initStoppedMenu(it)
                courierShifts?.enabled = isEnable
                setToolbarIconAndTitle(2131231067, 2131886470)
            }
        }
    }

    override fun showErrorSheet(message: String?, isDisconnected: Boolean) {
        // A new sheet is created only if none is visible, so the message shown is the one from the
        // first of a run of errors.
        if (requestErrorBottomSheet == null || requestErrorBottomSheet?.isVisible == false) {
            requestErrorBottomSheet = RequestErrorBottomSheet.create(message, isDisconnected)
            requestErrorBottomSheet?.show(parentFragmentManager, "RequestErrorBottomSheet")
        }
    }

    override fun hideErrorSheet() {
        // Both sheets are closed. Allowing state loss lets this run after the fragment's state is
        // saved.
        requestErrorBottomSheet?.dismissAllowingStateLoss()
        disconnectedBottomSheet?.dismissAllowingStateLoss()
    }

    override fun showNewOrder(newOrder: OrderModelBase) {
        if (secondOrderDialog == null || secondOrderDialog?.isAdded == false) {
            secondOrderDialog = SecondOrderDialog.newInstance(newOrder)
            // showNow commits at once, so isAdded is already true if showNewOrder is called again
            // right away.
            secondOrderDialog?.showNow(childFragmentManager, "SecondOrderDialog")
        }
    }

    override fun showAssignment(assignmentStatus: AutoAssignmentStatus) {
        // The banner's content is set before the show animation starts; hideAssignment only
        // animates it away and leaves the content as it is.
        binding.includedBinding.setInfo(InfoItemModel(assignmentStatus))
        BannerAnimations.show(binding.includedBinding.root)
    }

    override fun showUnplannedShiftStart() {
        UnplannedShiftDialog().show(childFragmentManager, "UnplannedShiftDialog")
    }

    override fun showProfile(fullname: String, status: String) {
        // Each call adds a new subscription; a profile click opens the profile screen.
        disposables += drawerHelper.showProfile(fullname, status)
            .subscribe({ presenter.openProfile() }, Timber::e)
    }

    override fun showTimeZoneWarning() {
        activity?.apply {
            runIfNotFinished {
                AlertDialog.Builder(
                    it,
                    2131951902
                )
                    .setTitle(2131886124)
                    .setMessage(2131886731)
                    .setCancelable(false)
                    .setPositiveButton(2131886467) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    override fun showDeafModeNotice() {
        showMessage(getString(2131886279))
    }

    override fun showYandexProNavigation(isCancelable: Boolean) {
        activity?.apply {
            runIfNotFinished {
                val dialog = AlertDialog.Builder(it, 2131952376)
                    .setMessage(2131886249)
                    .setTitle(2131886250)
                    .setCancelable(isCancelable)
                    .setPositiveButton(2131886248) { _, _ -> }
                    .create()
                // The positive button keeps the dialog open and reports the click to the presenter
                dialog.setOnShowListener {
                    dialog.getButton(-1).setOnClickListener {
                        presenter.openYandexPro()
                    }
                }
                dialog.show()
            }
        }
    }

    override fun showCourierState(shiftState: String) {
        activity?.apply {
            runIfNotFinished {
                val dialog = ShiftConfirmationDialog.newInstance(shiftState)
                // DialogFragment.show commits a transaction, which throws once state is saved, so
                // the dialog is skipped then but still stored in shiftDialog.
                if (!this@MainFlowFragment.isStateSaved) {
                    dialog.show(childFragmentManager, "StopShiftConfirmationDialog")
                }
                shiftDialog = dialog
            }
        }
    }

    override fun showShiftStarted(
        shiftTypeCourier: String,
        typeCourier: String,
        date: String,
        shiftId: Int
    ) {
        activity?.apply {
            runIfNotFinished {
                val dialog = StartShiftConfirmationDialog.newInstance(shiftTypeCourier, typeCourier, date, shiftId)
                // Same guard as in showCourierState; the dialog is kept even if it is not shown.
                if (!this@MainFlowFragment.isStateSaved) {
                    dialog.show(childFragmentManager, "StartShiftConfirmationDialog")
                }
                shiftDialog = dialog
            }
        }
    }

    override fun showShiftTimeError(msg: String, state: String) {
        activity?.apply {
            runIfNotFinished {
                AlertDialog.Builder(
                    it,
                    2131952376
                )
                    .setMessage(msg)
                    .setTitle(2131886767)
                    .setNegativeButton(2131886164) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(2131886468) { _, _ ->
                        presenter.onShiftStateRestored(state)
                    }
                    .create()
                    .show()
            }
        }
    }

    override fun showNetworkError() {
        activity?.apply {
            runIfNotFinished {
                ShiftServerErrorDialog().show(childFragmentManager, "ShiftServerErrorDialog")
            }
        }
    }

    /**
     * Called back by ShiftConfirmationDialog; the chosen state goes straight to the presenter.
     */
    override fun onShiftStopped(shiftState: String) {
        presenter.onShiftStateSelected(shiftState)
    }

    override fun onStartShiftConfirmed(typeCourier: String, shiftId: Int) {
        // Starting a shift is always reported to the presenter as the "started" state.
        presenter.onShiftStateSelected("started")
    }

    override fun showWarningMessage(message: String) {
        activity?.apply {
            runIfNotFinished {
                AlertDialog.Builder(
                    it,
                    2131952376
                )
                    .setMessage(message)
                    .setTitle(2131886767)
                    .setNegativeButton(2131886154) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }
    }

    override fun requestLocationPermission() {
        // The permission is requested only when it has not been granted, so repeated calls do not
        // prompt again.
        if (!isGranted(activity)) {
            request(activity)
        }
    }

    override fun hideAssignment() {
        // Hides the banner that showAssignment showed.
        BannerAnimations.hide(binding.includedBinding.root)
    }

    override fun showLocationAnnounce() {
        activity?.apply {
            runIfNotFinished {
                AlertDialog.Builder(
                    it,
                    2131951851
                )
                    .setTitle(2131886767)
                    .setMessage(2131886337)
                    .setCancelable(false)
                    .setPositiveButton(2131886467) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    private fun setToolbarIconAndTitle(iconRes: Int, titleRes: Int) {
        // Both lookups use safe calls, so a toolbar without these views is left unchanged and
        // nothing throws.
        toolbarHelper.toolbar.findViewById<View>(2131362180)
            ?.setBackgroundResource(iconRes)
        toolbarHelper.toolbar.findViewById<TextView>(2131362600)
            ?.setText(titleRes)
    }
}
