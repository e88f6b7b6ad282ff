/*
 * Shows one order at its "new" stage: whenever bindOrder is called, it fills the order card and
 * then either the cart block or the details block. The presenter, the binding and the disposables
 * container are inherited from BaseOrderFragment, and initData fills the injected fields through
 * OrderComponentHolder's component. The card view model receives three PublishSubjects and pushes
 * phone, map and name taps into them. onViewCreated subscribes to each subject, throttles it and
 * forwards the tapped order to the presenter. A PublishSubject does not replay, so taps emitted
 * before those subscriptions exist are lost.
 */
package ru.mimezo.courier.ui.features.orders.details.accept

import ru.mimezo.courier.ui.features.orders.OrderPresenter
import android.os.Bundle
import android.view.View

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.orders.details.BaseOrderFragment
import ru.mimezo.courier.utils.show

import timber.log.Timber

import unnamed.FragmentOrderAcceptBinding
import unnamed.OrderModelBase as Order
import unnamed.OrderBlockControlsBinding as OrderButtonsBinding
import unnamed.OrderCardViewModel
import unnamed.OrderComponentHolder
import unnamed.OrderDetailsView
import unnamed.OrderDetailsViewModel
import unnamed.OrderItemViewModel
import unnamed.Order as PickerCart
import unnamed.OrderBlockStatusBinding as OrderTimerBinding
import unnamed.OrderUtils
import unnamed.PickerOrder
import io.reactivex.rxkotlin.plusAssign as addDisposable

class OrderAcceptFragment : BaseOrderFragment<FragmentOrderAcceptBinding, OrderPresenter>(),
    OrderDetailsView {

    /**
     * The same subject instances go into every OrderCardViewModel built in bindOrder, so the
     * single subscription made in onViewCreated keeps receiving taps across rebinds.
     */
    private val phoneClickSubject: PublishSubject<Order> = PublishSubject.create()
    private val mapClickSubject: PublishSubject<Order> = PublishSubject.create()
    private val nameClickSubject: PublishSubject<Order> = PublishSubject.create()

    override fun getButtonsBinding(): OrderButtonsBinding
        = binding.buttons

    override fun getOrderTimerView(): OrderTimerBinding
        = binding.orderTimer

    override fun getLayoutId(): Int
        = R.layout.fragment_order_accept

    /**
     * Only OrderModel2 orders are bound; any other subtype leaves whatever the binding already
     * shows. At this stage the card receives null instead of the picker order.
     */
    override fun bindOrder(newOrder: Order, pickerOrder: PickerOrder?, oldState: PickerCart?) {
        if (newOrder is Order.OrderModel2) {
            binding.setOrderCardModel(
                OrderCardViewModel(
                    newOrder,
                    null,
                    phoneClickSubject,
                    mapClickSubject,
                    nameClickSubject
                )
            )
            // The cart block is shown when the cart should show or the content is hidden,
            // otherwise the details block. Each call shows one block and hides the other.
            if (OrderUtils.shouldShowCart(newOrder) || newOrder.isHideContent) {
                // The item model gets only the order; its other three arguments are null.
                binding.setOrderItemModel(
                    OrderItemViewModel(newOrder, null, null, null)
                )
                binding.detailsBlock.root.visibility = View.GONE
                binding.cartBlock.root.show()
            } else {
                binding.setOrderDetailsModel(
                    OrderDetailsViewModel(newOrder)
                )
                binding.cartBlock.root.visibility = View.GONE
                binding.detailsBlock.root.show()
            }
        }
    }

    override fun initData() {
        OrderComponentHolder.getComponent()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status string "new" is handed to the base class before the click subscriptions are
        // set up.
        updateOrderStatus("new")

        // throttleFirst passes the first tap and drops the rest for 500 ms. For example, taps at
        // 0, 200 and 600 ms reach the presenter only at 0 and 600. Errors in the stream are logged
        // through Timber instead of being rethrown.
        disposables
            .addDisposable(
                phoneClickSubject
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(Consumer {
                        presenter.clickContactPhone(it)
                    }, Timber::e)
            )

        disposables
            .addDisposable(
                mapClickSubject
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(Consumer {
                        // The subject is typed to the base order type, so only OrderModel2 orders
                        // open a route and any other order is dropped silently.
                        if (it is Order.OrderModel2) {
                            presenter.showRouteToRestaurant(it)
                        }
                    }, Timber::e)
            )
        disposables
            .addDisposable(
                nameClickSubject
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(Consumer {
                        presenter.copyOrderText(it)
                    }, Timber::e)
            )
    }


    companion object {
        /**
         * The order number goes into the fragment arguments under "KEY_ORDER_NUMBER", which
         * Android keeps when it recreates the fragment.
         */
        fun newInstance(orderNumber: String): OrderAcceptFragment =
            OrderAcceptFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("KEY_ORDER_NUMBER", orderNumber)
                    }
                }
    }
}
