/*
 * Shows the courier's order list screen as a view driven by a presenter, with a list, an
 * empty-list stub and a back-end error panel, plus an optional shift banner. Each resume asks the
 * presenter to reload orders, and the presenter answers through showOrders, showMessage or
 * showBackEndError, each of which hides the other two panels. Clicks from the list controller are
 * forwarded to the presenter, and an order number passed through newInstance is handed to the
 * presenter once the view exists.
 */
package ru.mimezo.courier.ui.features.orders.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.orders.list.epoxy.adapter.OrdersController
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.setVisible
import ru.mimezo.courier.utils.show
import androidx.appcompat.app.AlertDialog
import unnamed.BaseMvpFragment
import unnamed.CourierShift
import unnamed.DiHolder
import timber.log.Timber
import ru.mimezo.courier.ui.features.orders.list.models.OrderItem
import unnamed.FragmentOrdersListBinding as OrdersBinding
import unnamed.OrdersPresenter
import unnamed.OrdersView
import unnamed.ResourceProvider
import unnamed.ShiftFormatter
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.runIfNotFinished

class OrdersFragment : BaseMvpFragment<OrdersBinding, OrdersPresenter>(), OrdersView,
    SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var controller: OrdersController

    override fun setupViews() {
        DiHolder.init()
    }

    override fun hideRefreshing() {
        binding.swipeToRefresh.isRefreshing = false
    }

    override fun getToolbarInfo(): ToolbarInfo {
        val toolbarInfo = ToolbarInfo()
        toolbarInfo.title = ResourceProvider.getString(R.string.orders_title)
        return toolbarInfo
    }

    override fun getLayoutId() = R.layout.fragment_orders_list

    override fun initData() {
        DiHolder.component().inject(this)
    }

    /**
     * Example: with the space item at 3, index 2 scrolls to 2 and index 5 scrolls to 6. With no
     * space item, the index is used unchanged.
     */
    override fun scrollToOrder(index: Int) {
        // Items after the space item are shifted by one position in the adapter
        if (index < controller.positionOfSpace || controller.positionOfSpace == RecyclerView.NO_POSITION) {
            binding.orderList.scrollToPosition(index)
        } else {
            binding.orderList.scrollToPosition(index + 1)
        }
    }

    /**
     * A null shift hides the whole banner. An "unplanned" shift type shows a fixed label aligned
     * to the start, even when unplanned parameters exist. Otherwise the parameters, if present,
     * are formatted from their time and limit value and aligned to the end. With neither, the
     * label is hidden.
     */
    fun showShift(shift: CourierShift?) {
        if (shift != null) {
            binding.shiftContainer.show()

            val shiftRangeString = ShiftFormatter.format(shift)
            binding.textShiftTimeRange.text = getString(R.string.shift_range_format, shiftRangeString)

            val isUnplannedShift = shift.attributes.shiftType == "unplanned"

            val unplangedShiftParams = shift.attributes.unplannedShift
            binding.textUnplannedShift.setVisible(isUnplannedShift || unplangedShiftParams != null)

            if (isUnplannedShift) {
                binding.textUnplannedShift.text = getString(R.string.unplanned_shift)
                binding.textUnplannedShift.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            } else if (unplangedShiftParams != null) {
                binding.textUnplannedShift.text = getString(
                    R.string.unplanned_shift_params_format,
                    unplangedShiftParams.time,
                    unplangedShiftParams.limit.value
                )
                binding.textUnplannedShift.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
        } else {
            binding.shiftContainer.hide()
        }
    }

    override fun showError(error: String) {
        binding.swipeToRefresh.isRefreshing = false
        showMessage(error)
    }

    override fun showRefreshing() {
        binding.swipeToRefresh.isRefreshing = true
    }

    /**
     * Clears the loading state set in onResume and shows only the list. The divider is always
     * hidden here, even when a shift is shown.
     */
    override fun showOrders(orders: List<OrderItem>, shift: CourierShift?) {
        setLoading(false)
        binding.backEndError.root.hide()
        binding.ordersListStub.root.hide()
        binding.orderList.show()
        controller.setData(orders)
        showShift(shift)
        binding.dividerShift.hide()
    }

    /**
     * Used for an empty result. It clears the controller's data so stale rows are not kept behind
     * the stub, and shows the divider only when a shift banner is shown.
     */
    override fun showMessage(message: String, shift: CourierShift?) {
        setLoading(false)
        binding.backEndError.root.hide()
        binding.ordersListStub.root.show()
        binding.ordersListStub.messageEmptyListTextView.text = message
        binding.orderList.hide()
        controller.setData(null)
        showShift(shift)
        binding.dividerShift.setVisible(shift != null)
    }

    /**
     * Leaves the controller data and the shift banner as they were. Only the three panels are
     * switched.
     */
    override fun showBackEndError() {
        setLoading(false)
        binding.ordersListStub.root.hide()
        binding.orderList.hide()
        binding.backEndError.root.show()
    }

    /**
     * Reloads on every resume, so returning from another screen refreshes the list. The loading
     * flag is cleared again by whichever show method the presenter calls.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadOrders()
        setLoading(true)
        navigationListener.setNavigationState(R.id.orders)
    }

    override fun onRefresh() {
        presenter.onSwipeProcessed()
    }

    /**
     * The adapter must be attached before subscribing to clicks. Order clicks are bound through
     * bindDisposable. Multidelivery clicks go into disposables, and their errors are logged
     * through Timber instead of being left unhandled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderList.adapter = controller.adapter
        binding.swipeToRefresh.setOnRefreshListener(this)
        controller.clicks()
            .doOnSubscribe(bindDisposable())
            .subscribe { presenter.onOrderTransition(it) }
        disposables.addDisposable(
            controller.clicksMultidelivery()
                .subscribe({ presenter.onOrderClick(it) }, Timber::e)
        )
        // The order number is given to the presenter rather than used to scroll here, because list
        // positions exist only after the data is loaded.
        arguments?.let { args ->
            args.getString(ARG_ORDER_NUMBER)?.let { presenter.scrollToOrder(it) }
        }
    }

    override fun showOrderError(error: String) {
        // Empty messages are ignored, and no dialog is built while the fragment is being removed.
        // runIfNotFinished further gates the dialog on the host activity.
        if (error.isNotEmpty() && !isRemoving) {
            activity?.runIfNotFinished { activity ->
                AlertDialog.Builder(activity, R.style.Theme_Courier_AlertDialogTheme)
                    .setTitle(R.string.error_title)
                    .setMessage(error)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    override fun hasEnterTransition() = false

    companion object {
        private const val ARG_ORDER_NUMBER = "ARG_ORDER_NUMBER"

        /**
         * Stores the order number under the same key that onViewCreated reads.
         */
        fun newInstance(orderNumber: String): Fragment {
            val orderFragment = OrdersFragment()
            val args = Bundle()
            args.putString(ARG_ORDER_NUMBER, orderNumber)
            orderFragment.arguments = args
            return orderFragment
        }
    }
}
