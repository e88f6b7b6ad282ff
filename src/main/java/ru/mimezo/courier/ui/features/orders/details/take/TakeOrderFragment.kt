/*
 * Shows an order the courier is about to take. bindOrder fills the data-binding view models and
 * hands them the subjects that carry taps on restaurant and client phone, map and name.
 * onViewCreated subscribes to those subjects, throttles them and forwards each tap to the
 * presenter, keeping the subscriptions in the inherited disposables. newInstance puts the order
 * number and dialog flag into the fragment arguments.
 */
package ru.mimezo.courier.ui.features.orders.details.take

import ru.mimezo.courier.ui.features.orders.OrderPresenter
import android.os.Bundle
import android.view.View
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.orders.details.BaseOrderFragment
import ru.mimezo.courier.utils.show
import timber.log.Timber
import unnamed.OrderBlockControlsBinding as ButtonsBinding
import unnamed.FragmentOrderTakeBinding as FragmentTakeOrderBinding
import unnamed.OrderModelBase as Order
import unnamed.OrderAddressPresenter
import unnamed.OrderCardViewModel
import unnamed.OrderComponentHolder
import unnamed.OrderDetailsView
import unnamed.OrderDetailsViewModel
import unnamed.Order as PickerCart
import unnamed.OrderItemViewModel
import unnamed.OrderBlockStatusBinding as OrderTimerView
import unnamed.OrderUtils
import unnamed.PickerOrder
import io.reactivex.rxkotlin.plusAssign as addDisposable

class TakeOrderFragment : BaseOrderFragment<FragmentTakeOrderBinding, OrderPresenter>(), OrderDetailsView {

    override fun getLayoutId(): Int
        = R.layout.fragment_order_take

    /**
     * These subjects act as click sinks for the view models. A PublishSubject does not replay, so
     * a tap sent before onViewCreated subscribes is lost.
     */
    private val restaurantOrPickerPhoneClicks = PublishSubject.create<Order>()
    private val restaurantMapClick = PublishSubject.create<Order>()
    private val restaurantNameClick = PublishSubject.create<Order>()

    private val clientPhoneClick = PublishSubject.create<Order>()
    private val clientMapClick = PublishSubject.create<Order>()
    private val clientNameClick = PublishSubject.create<Order>()

    override fun getButtonsBinding(): ButtonsBinding
        = binding.buttons

    override fun getOrderTimerView(): OrderTimerView
        = binding.orderTimer

    companion object {

        fun newInstance(orderNumber: String, shouldShowDialog: Boolean): TakeOrderFragment {
            val fragment = TakeOrderFragment()
            val bundle = Bundle()
            // These arguments are stored under literal string keys, so any code reading them must
            // use the same keys.
            bundle.putString("KEY_ORDER_NUMBER", orderNumber)
            bundle.putBoolean("KEY_SHOULD_SHOW_DIALOG", shouldShowDialog)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindOrder(orderModel: Order, pickerOrder: PickerOrder?, orderEntity: PickerCart?) {

        // Only OrderModel2 is bound. Any other Order subtype leaves the bindings unchanged.
        if (orderModel is Order.OrderModel2) {
            binding.orderCard = OrderCardViewModel(
                orderModel,
                pickerOrder,
                restaurantOrPickerPhoneClicks,
                restaurantMapClick,
                restaurantNameClick)

            // Each branch hides one block and shows the other. That keeps exactly one visible even
            // if the fragment is rebound with a different kind of order.
            if (OrderUtils.isCartOrder(orderModel) || OrderUtils.isCartItemsOnly(orderModel)) {
                binding.cartItem = OrderItemViewModel(orderModel, null, null, null)
                binding.detailsBlock.root.visibility = View.GONE
                binding.cartBlock.root.show()
            } else {
                binding.orderDetails = OrderDetailsViewModel(orderModel)
                binding.cartBlock.root.visibility = View.GONE
                binding.detailsBlock.root.show()
            }

            // partAddressSubject is not declared here. It comes from the base class and is passed
            // along with the client click subjects.
            binding.orderAddress = OrderAddressPresenter(
                orderModel,
                clientPhoneClick,
                clientMapClick,
                clientNameClick,
                partAddressSubject)
        }
    }

    override fun initData() {
        OrderComponentHolder.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after the view is recreated, so the status update
        // with this literal is requested again each time.
        updateOrderStatus("arrivedToRestaurant")

        // throttleFirst passes the first tap and drops the others within the next 500 ms. For
        // example, taps at 0, 200 and 600 ms give presenter calls for 0 and 600 only. An error is
        // logged through Timber and ends that subscription.
        disposables.addDisposable(restaurantOrPickerPhoneClicks
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (it is Order.OrderModel2) {
                    presenter.clickContactPhone(it)
                }
            }, Timber::e))

        disposables.addDisposable(restaurantMapClick
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (it is Order.OrderModel2) {
                    presenter.showRouteToRestaurant(it)
                }
            }, Timber::e))

        // Unlike the restaurant phone and map handlers, this one forwards any Order subtype
        // without checking for OrderModel2.
        disposables.addDisposable(restaurantNameClick
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                presenter.copyOrderText(it)
            }, Timber::e))

        disposables.addDisposable(clientPhoneClick
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // This also forwards the order without a type check, while the client map and name
                // handlers accept only OrderModel2.
                presenter.clickClientPhone(it)
            }, Timber::e))

        disposables.addDisposable(clientMapClick
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (it is Order.OrderModel2) {
                    presenter.showRouteToClient(it)
                }
            }, Timber::e))

        disposables.addDisposable(clientNameClick
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (it is Order.OrderModel2) {
                    presenter.copyAddress(it)
                }
            }, Timber::e))

        // The reminder is shown only after all click subscriptions exist, and only when
        // shouldShowDialog returns true.
        if (shouldShowDialog()) {
            showReminderDialog(
                R.string.reminder_before_order_delivery_title,
                R.string.reminder_before_order_delivery_msg,
                R.string.dismiss)
        }
    }
}
