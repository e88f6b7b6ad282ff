/*
 * Shows an order at the hand-over stage. It uses the same binding type and layout as the delivery
 * screen but marks the status as "arrivedToClient" and has no reminder dialog. bindOrder fills the
 * cart or details block and the address block from an order model. onViewCreated subscribes to the
 * three click subjects held by the address presenter and sends throttled clicks to the presenter.
 * newInstance stores only the order number in the arguments.
 */
package ru.mimezo.courier.ui.features.orders.details.give

import ru.mimezo.courier.ui.features.orders.OrderPresenter
import android.os.Bundle
import android.view.View
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.orders.details.BaseOrderFragment
import ru.mimezo.courier.utils.show
import timber.log.Timber
import unnamed.OrderModelBase as CommonOrderModel
import unnamed.FragmentOrderDeliverBinding as FragmentGiveOrderBinding
import unnamed.Order
import unnamed.OrderAddressPresenter
import unnamed.OrderBlockControlsBinding as OrderButtonsBinding
import unnamed.OrderComponentHolder
import unnamed.OrderDetailsView
import unnamed.OrderDetailsViewModel
import unnamed.OrderItemViewModel
import unnamed.OrderBlockStatusBinding as OrderTimerBinding
import unnamed.OrderUtils
import unnamed.PickerOrder
import unnamed.RxExtensionsKt.addDisposable

class GiveOrderFragment : BaseOrderFragment<FragmentGiveOrderBinding, OrderPresenter>(), OrderDetailsView {
    /**
     * Field instances, shared between the OrderAddressPresenter built in bindOrder and the
     * subscriptions made in onViewCreated.
     */
    private val phoneClicks: PublishSubject<CommonOrderModel> = PublishSubject.create()
    private val mapClicks: PublishSubject<CommonOrderModel> = PublishSubject.create()
    private val nameClicks: PublishSubject<CommonOrderModel> = PublishSubject.create()

    /**
     * Only CommonOrderModel.OrderModel2 is bound. Other variants leave the current bindings
     * untouched.
     */
    override fun bindOrder(orderModel: CommonOrderModel, pickerOrder: PickerOrder?, order: Order?) {
        if (orderModel is CommonOrderModel.OrderModel2) {
            // Cart orders or orders with hidden content get the cart block, others get the details
            // block, and the unused block is set to GONE.
            if (OrderUtils.isCartOrder(orderModel) || orderModel.isHideContent) {
                binding.cart = OrderItemViewModel(orderModel, null, null, null)
                binding.detailsBlock.root.visibility = View.GONE
                binding.cartBlock.root.show()
            } else {
                binding.details = OrderDetailsViewModel(orderModel)
                binding.cartBlock.root.visibility = View.GONE
                binding.detailsBlock.root.show()
            }
            // Here the address is bound after the content blocks, whereas DeliverFragment binds it
            // first.
            binding.address = OrderAddressPresenter(orderModel, phoneClicks, mapClicks, nameClicks, partAddressSubject)
        }
    }

    override fun initData() {
        OrderComponentHolder.getComponent().inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_deliver

    override fun getButtonsBinding(): OrderButtonsBinding? = binding.buttons

    override fun getOrderTimerView(): OrderTimerBinding? = binding.orderTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The only status difference from DeliverFragment, which passes "taken".
        updateOrderStatus("arrivedToClient")

        // Within 500 ms only the first phone click reaches the presenter, and errors are logged
        // with Timber.
        addDisposable(disposables, phoneClicks.throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ presenter.clickClientPhone(it) }, Timber::e))

        // Route and copy actions run only for OrderModel2, and other variants are ignored.
        addDisposable(disposables, mapClicks.throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ orderModel ->
            if (orderModel is CommonOrderModel.OrderModel2) {
                presenter.showRouteToClient(orderModel)
            }
        }, Timber::e))

        addDisposable(disposables, nameClicks.throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ orderModel ->
            if (orderModel is CommonOrderModel.OrderModel2) {
                presenter.copyAddress(orderModel)
            }
        }, Timber::e))
    }

    companion object {
        fun newInstance(orderNumber: String): GiveOrderFragment {
            val fragment = GiveOrderFragment()
            val args = Bundle()
            // No dialog keys are written, unlike DeliverFragment.newInstance.
            args.putString("KEY_ORDER_NUMBER", orderNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
