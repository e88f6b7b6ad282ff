/*
 * Base screen for order details: it shows an order's status card and action buttons and passes
 * user actions to the presenter as calls. showOrderOnRoute is the entry point for an order. It
 * sets the toolbar title, then binds the status view model, the buttons model and finally the
 * subclass's bindOrder. Button and address taps travel through PublishSubjects, which are
 * throttled in onViewCreated, into presenter calls. Dialogs are skipped when no activity is
 * attached, and the refuse and cancelled dialogs are kept in fields so a repeat request while one
 * is showing is ignored.
 */
package ru.mimezo.courier.ui.features.orders.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.orders.banner.OrderBannerView
import unnamed.AddressPartEvent
import androidx.appcompat.app.AlertDialog
import unnamed.BaseMvpFragment
import unnamed.OrderDetailsPresenter
import unnamed.OrderBlockControlsBinding as ButtonsBinding
import unnamed.DurationFormatter
import unnamed.OrderModelBase as Order
import unnamed.OrderButtonsModel
import unnamed.OrderBlockStatusBinding as OrderCardView
import unnamed.OrderComponentHolder
import unnamed.OrderDetailsView
import unnamed.OrderItem
import unnamed.OrderItemViewModel2
import unnamed.OrderState as OrderTimerManager
import unnamed.Order as PickerCart
import unnamed.PickerOrder
import timber.log.Timber
import unnamed.ToolbarInfo
import unnamed.AndroidExtensionsKt.isHighDensity
import io.reactivex.rxkotlin.plusAssign
import unnamed.runIfNotFinished
import java.util.concurrent.TimeUnit

abstract class BaseOrderFragment <DATA_BINDING : ViewDataBinding, PRESENTER: OrderDetailsPresenter> : BaseMvpFragment<DATA_BINDING, PRESENTER>(), OrderDetailsView {

    /**
     * Must be assigned before showOrderAt runs, because it is passed into OrderItemViewModel2;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var orderTimerManager : OrderTimerManager

    /**
     * Kept so that showCancelledDialog and showConfirmationRefuseOrder can tell whether their
     * previous dialog is still on screen and avoid stacking a second one.
     */
    private var cancelledDialog: AlertDialog? = null
    private var refuseDialog: AlertDialog? = null

    /**
     * Written by showOrderOnRoute and read by getToolbarInfo; it stays null until the first order
     * is shown.
     */
    private var orderTitle: String? = null

    /**
     * Public so that other views can emit address part taps; onViewCreated throttles them and
     * passes them to showPartAddress.
     */
    val partAddressSubject: PublishSubject<AddressPartEvent> = PublishSubject.create()

    /**
     * Both subjects are handed to OrderButtonsModel in bindOrderCard; proceed leads to
     * presenter.clickChangeStatus and cancel to presenter.showOrder.
     */
    private val proceedClick: PublishSubject<Order> = PublishSubject.create()
    private val cancelClick: PublishSubject<Order> = PublishSubject.create()

    /**
     * Shows a dialog with the given title and message and a single button that only dismisses it.
     */
    fun showErrorDialog(message: String, title: String) {
        activity?.runIfNotFinished { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                setTitle(title)
                setMessage(message)
                setPositiveButton(R.string.ok_short) { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
        }
    }

    fun showReminderDialog(titleRes: Int, descriptionRes: Int, buttonTextRes: Int) {
        activity?.runIfNotFinished { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                setTitle(titleRes)
                setMessage(descriptionRes)
                setPositiveButton(buttonTextRes) { dialog, _ ->
                    dialog.dismiss()
                }
            }.create().show()
        }
    }

    /**
     * Does not call super; it only resets OrderComponentHolder by passing null.
     */
    override fun setupViews() {
        OrderComponentHolder.setComponent(null)
    }

    /**
     * Supplied by subclasses; when either returns null, the button, progress and status binding
     * calls become no-ops.
     */
    abstract fun getButtonsBinding(): ButtonsBinding?

    abstract fun getOrderTimerView(): OrderCardView?

    override fun getToolbarInfo() =
        ToolbarInfo().apply {
            // Stays null until showOrderOnRoute sets it; the subtitle is the order number from the
            // fragment arguments, also null when absent.
            title = orderTitle
            subtitle = arguments?.getString(KEY_ORDER_NUMBER)

            menuRes = R.menu.menu_order
            homeEnabled = isHighDensity()
        }

    override fun showError(stringRes: Int) {
        showErrorDialog(getString(stringRes), getString(R.string.error_title))
    }

    /**
     * A null error shows nothing at all.
     */
    override fun showErrorMessage(error: String?) {
        error?.let {
            showErrorDialog(error, getString(R.string.error_title))
        }
    }

    /**
     * The title is the error title, a space, then the order number, for example "<error title>
     * 1234".
     */
    override fun showTitleAndText(error: String, orderNumber: String) {
        showErrorDialog(error, getString(R.string.error_title) + " ${orderNumber}")
    }

    override fun onStart() {
        super.onStart()
        // Loading is switched on at every start, and off once the order is shown or at the stop,
        // so each visible session begins in the loading state.
        setLoading(true)
    }

    /**
     * Restores the unassign menu item and clears loading, so the next onStart begins the loading
     * state again.
     */
    override fun onStop() {
        super.onStop()
        navigationListener.setItemVisible(R.id.action_unassign)
        setLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are throttled so a quick double tap triggers a single action
        disposables += proceedClick
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ order ->
                presenter.clickChangeStatus(order)
            }, Timber::e)
        // Tapping cancel reloads the order through presenter.showOrder rather than cancelling
        // directly.
        disposables += cancelClick
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ order ->
                presenter.showOrder(order)
            }, Timber::e)
        // Every subscription drops repeats for 500 ms after an emission: taps at 0, 300 and 600 ms
        // give actions at 0 and 600 only.
        disposables += partAddressSubject
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                showPartAddress(it)
            }, Timber::e)
    }

    /**
     * Runs for any menu item, not one specific id, and copies an empty string when the order
     * number argument is missing; the base handling still follows.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        presenter.copyOrderNumber(arguments?.getString(KEY_ORDER_NUMBER) ?: "")
        return super.onOptionsItemSelected(item)
    }

    override fun showOrderOnRoute(
        orderModel: Order,
        options: PickerOrder?,
        batch: PickerCart?
    ) {
        val orderHolder = orderModel
        // A title with the batch's order count is used only for an OrderModel2 that has batchInfo;
        // every other order gets the plain order title.
        orderTitle =
            if (orderHolder is Order.OrderModel2 && orderHolder.batchInfo != null)
                getString(R.string.handle_batched_orders_title_mock, orderHolder.batchInfo.ordersCount)
            else
                getString(R.string.order_title)
        // The title is set before updateToolbar so the toolbar reads the new value; showOrderAt
        // then ends the loading state started in onStart.
        updateToolbar()
        showOrderAt(orderModel, options)
        bindOrderCard(orderModel, options)
        bindOrder(orderModel, options, batch)
    }

    abstract fun bindOrder(
        orderModel: Order,
        options: PickerOrder?,
        batch: PickerCart?
    )

    /**
     * Connects the proceed and cancel subjects to the buttons, so taps reach the throttled
     * subscriptions made in onViewCreated.
     */
    fun bindOrderCard(orderModel: Order, options: PickerOrder?) {
        getButtonsBinding()?.setModel(
            OrderButtonsModel(
                orderModel,
                options,
                proceedClick,
                cancelClick
            )
        )
    }

    /**
     * Left empty, so item lists sent by the presenter are ignored here.
     */
    override fun showItems(racks: List<OrderItem>) {
        // do nothing
    }

    override fun showOrderAt(orderModel: Order, options: PickerOrder?) {
        setLoading(false)
        // The status card gets a new view model on each call, built from the current context and
        // orderTimerManager.
        getOrderTimerView()?.setStatusViewModel(
            OrderItemViewModel2(
                requireContext(),
                orderModel,
                orderTimerManager,
                options
            )
        )
    }

    override fun showAction(timerTime: DurationFormatter) {
        // do nothing
    }

    /**
     * While the last refuse dialog is still showing, a new request is ignored; only the OK button
     * calls presenter.confirmRefuseOrder.
     */
    override fun showConfirmationRefuseOrder(orderModel: Order) {
        activity?.runIfNotFinished { activity ->
            if (refuseDialog == null || refuseDialog?.isShowing == false) {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                    setMessage(R.string.cancel_order_confirm)
                    setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        presenter.confirmRefuseOrder(orderModel)
                    }
                    setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                }.create()
                    .also { refuseDialog = it }
                    .show()
            }
        }
    }

    override fun showChoiceRestaurantPhone(orderModel: Order.OrderModel2) {
        activity?.runIfNotFinished { activity ->
            val items: Array<CharSequence> = orderModel.restaurant.phoneNumbers.toTypedArray()
            AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                setItems(items) { _, which ->
                    presenter.callRestaurantPhone(orderModel, items[which].toString())
                }
            }.show()
        }
    }

    override fun showRelatedOrderError(error: String, orderModel: Order) {
        activity?.runIfNotFinished { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                setTitle(getString(R.string.error_title) + " " + orderModel.orderNumber)
                setMessage(error)
                // Opens the related order before dismissing the dialog.
                setPositiveButton(R.string.open_order) { dialog, _ ->
                    presenter.openOrder(orderModel)
                    dialog.dismiss()
                }
            }.show()
        }
    }

    override fun hideProgress() {
        // Progress here is shown on the cancel button, while showProceedLoading and
        // hideBottomButtonLoading use the secondary button.
        getButtonsBinding()?.cancelButton?.setLoading(false)
    }

    override fun showProgress() {
        getButtonsBinding()?.cancelButton?.setLoading(true)
    }

    override fun showProcessing() {
        context?.let {
            showMessage(it.getString(R.string.processing))
        }
    }

    /**
     * Nothing changes unless OK is pressed, which calls presenter.confirmChangeStatus; Cancel only
     * closes the dialog.
     */
    override fun showConfirmationChangeOrderStatus(orderModel: Order) {
        activity?.runIfNotFinished { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                setTitle(R.string.route_loading)
                setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    presenter.confirmChangeStatus(orderModel)
                }
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
        }
    }

    override fun hideRouteLoading() {
        context?.let {
            showMessage(it.getString(R.string.route_loaded))
        }
    }

    override fun showProceedLoading() {
        getButtonsBinding()?.secondaryButton?.setLoading(true)
    }

    override fun hideBottomButtonLoading() {
        getButtonsBinding()?.secondaryButton?.setLoading(false)
    }

    override fun showUnassignDialog() {
        activity?.runIfNotFinished { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .apply {
                    setTitle(R.string.order_not_exist)
                    // Every dismissal, including the OK button, returns to the order list;
                    // setCancelable(false) keeps back presses and outside taps from closing it.
                    setOnDismissListener {
                        presenter.clickBackToListOrders()
                    }
                    setPositiveButton(R.string.ok_short) { dialog, _ ->
                        dialog.dismiss()
                    }
                    setCancelable(false)
                }.show()
        }
    }

    override fun showCancelledDialog() {
        activity?.runIfNotFinished { activity ->
            if (cancelledDialog == null || cancelledDialog?.isShowing == false) {
                cancelledDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .apply {
                        setTitle(R.string.cancelled_order)
                        setCancelable(false)
                        setPositiveButton(R.string.ok_short) { dialog, _ ->
                            dialog?.dismiss()
                            // The dialog cannot be cancelled, so pressing OK is the only way back
                            // to the order list.
                            presenter.clickBackToListOrders()
                        }
                    }.create()
                cancelledDialog?.show()
            }
        }
    }

    /**
     * Shows only a text message; nothing on screen is cleared here.
     */
    override fun clearMap() {
        context?.let {
            showMessage(it.getString(R.string.route_cleared))
        }
    }

    /**
     * Left empty, so comments sent by the presenter are not displayed.
     */
    override fun showComment(comment: String) {
        // do nothing
    }

    /**
     * Shows the tapped address part's name as the title and its value as the message.
     */
    fun showPartAddress(part: AddressPartEvent) {
        activity?.runIfNotFinished { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .apply {
                    setTitle(part.name)
                    setMessage(part.value)
                    setPositiveButton(R.string.ok_short) { dialog, _ -> dialog.dismiss() }
                }.show()
        }
    }

    /**
     * Returns false when there are no arguments or the key is missing.
     */
    fun shouldShowDialog() = arguments?.getBoolean(KEY_SHOULD_SHOW_DIALOG, false) ?: false

    fun updateOrderStatus(status: String) {
        // Does nothing without an order number argument; the banner lookup may find no view, in
        // which case only the presenter is updated.
        arguments?.getString(KEY_ORDER_NUMBER)?.let { presenter.initOrder(it, status)
            view?.findViewById<OrderBannerView>(R.id.order_banner)?.setOrderNumber(it)
        }
    }

    companion object {
        /**
         * Argument keys read by this class; the same keys have to be used when the fragment's
         * arguments are written.
         */
        private const val KEY_ORDER_NUMBER = "KEY_ORDER_NUMBER"
        private const val KEY_SHOULD_SHOW_DIALOG = "KEY_SHOULD_SHOW_DIALOG"
    }
}
