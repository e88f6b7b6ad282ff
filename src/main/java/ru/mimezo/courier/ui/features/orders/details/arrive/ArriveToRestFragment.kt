/*
 * Shows one order at its "accepted" stage, on the way to the restaurant. Whenever bindOrder is
 * called, it fills the order card and then either the cart block or the details block. The
 * presenter, the binding and the disposables container are inherited from BaseOrderFragment, and
 * initData fills the injected fields through OrderComponentHolder's component. Phone, map and name
 * taps arrive through three PublishSubjects shared with the card view model. They are throttled in
 * onViewCreated and then forwarded to the presenter. Unlike the "new" stage, the card here is
 * built with the picker order that bindOrder receives, which may be null.
 */
package ru.mimezo.courier.ui.features.orders.details.arrive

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

import unnamed.FragmentOrderArriveToRestBinding as FragmentArriveToRestBinding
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

class ArriveToRestFragment : BaseOrderFragment<FragmentArriveToRestBinding, OrderPresenter>(),
    OrderDetailsView {

    /**
     * Created once per fragment instance and reused by every card model, so the subscriptions from
     * onViewCreated stay connected after each rebind.
     */
    private val phoneClickSubject: PublishSubject<Order> = PublishSubject.create()
    private val mapClickSubject: PublishSubject<Order> = PublishSubject.create()
    private val nameClickSubject: PublishSubject<Order> = PublishSubject.create()

    override fun getButtonsBinding(): OrderButtonsBinding
        = binding.buttons

    override fun getOrderTimerView(): OrderTimerBinding
        = binding.orderTimer

    override fun getLayoutId(): Int
        = R.layout.fragment_order_arrive_to_rest

    /**
     * Only OrderModel2 orders change the view; any other subtype returns without touching the
     * binding.
     */
    override fun bindOrder(newOrder: Order, pickerOrder: PickerOrder?, oldState: PickerCart?) {
        if (newOrder is Order.OrderModel2) {
            binding.setOrderCardModel(
                OrderCardViewModel(
                    newOrder,
                    pickerOrder,
                    phoneClickSubject,
                    mapClickSubject,
                    nameClickSubject
                )
            )
            // The cart block is shown when the cart should show or the content is hidden,
            // otherwise the details block. Each call shows one block and hides the other.
            if (OrderUtils.shouldShowCart(newOrder) || newOrder.isHideContent) {
                // Only the order is passed to the item model; the remaining three arguments are
                // null.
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
        // The status "accepted" is passed to the base class first. The subscriptions below are set
        // up on every view creation and are added to the inherited disposables container.
        updateOrderStatus("accepted")

        // Each stream keeps the first tap in a 500 ms window. For example, taps at 0, 300 and 700
        // ms reach the presenter at 0 and 700 only. A stream error is logged with Timber instead
        // of being rethrown.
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
                        // Map taps carry the base order type, so any order that is not OrderModel2
                        // is dropped without opening a route.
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
                        // The name tap passes the whole order to the presenter's copy handler,
                        // whatever its subtype.
                        presenter.copyOrderText(it)
                    }, Timber::e)
            )
    }


    companion object {

        /**
         * The order number is stored in the fragment arguments under "KEY_ORDER_NUMBER", so it
         * survives recreation of the fragment by the system.
         */
        fun newInstance(orderNumber: String): ArriveToRestFragment =
            ArriveToRestFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("KEY_ORDER_NUMBER", orderNumber)
                    }
                }
    }
}
