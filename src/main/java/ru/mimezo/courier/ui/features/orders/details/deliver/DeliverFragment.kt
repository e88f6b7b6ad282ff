/*
 * Shows an order at the delivery stage: bindOrder fills the layout from an order model, and
 * onViewCreated marks the status as "taken" and turns address clicks into presenter calls. The
 * three click subjects link the two. OrderAddressPresenter receives them in bindOrder, and
 * onViewCreated subscribes to them with a 500 ms throttle. newInstance stores the order number and
 * a DialogType in the arguments. On view creation, dialogType picks which reminder dialog, if any,
 * is shown.
 */
package ru.mimezo.courier.ui.features.orders.details.deliver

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
import unnamed.FragmentOrderDeliverBinding as FragmentDeliverBinding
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

class DeliverFragment : BaseOrderFragment<FragmentDeliverBinding, OrderPresenter>(), OrderDetailsView {
    /**
     * These subjects are fields, so the instances given to OrderAddressPresenter are the ones
     * subscribed in onViewCreated. Each emits the base model type, so the subscribers check the
     * variant again.
     */
    private val phoneClicks: PublishSubject<CommonOrderModel> = PublishSubject.create()
    private val mapClicks: PublishSubject<CommonOrderModel> = PublishSubject.create()
    private val nameClicks: PublishSubject<CommonOrderModel> = PublishSubject.create()

    /**
     * Only CommonOrderModel.OrderModel2 is bound. Any other variant leaves the current bindings
     * untouched.
     */
    override fun bindOrder(orderModel: CommonOrderModel, pickerOrder: PickerOrder?, order: Order?) {
        if (orderModel is CommonOrderModel.OrderModel2) {
            binding.address = OrderAddressPresenter(orderModel, phoneClicks, mapClicks, nameClicks, partAddressSubject)
            // Cart orders and orders with hidden content show the cart block and hide the details
            // block. All other orders do the reverse, so exactly one block is visible after a
            // bind.
            if (OrderUtils.isCartOrder(orderModel) || orderModel.isHideContent) {
                binding.cart = OrderItemViewModel(orderModel, null, null, null)
                binding.detailsBlock.root.visibility = View.GONE
                binding.cartBlock.root.show()
            } else {
                binding.details = OrderDetailsViewModel(orderModel)
                binding.cartBlock.root.visibility = View.GONE
                binding.detailsBlock.root.show()
            }
        }
    }

    override fun initData() {
        OrderComponentHolder.getComponent().inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_deliver

    override fun getButtonsBinding(): OrderButtonsBinding? = binding.buttons

    override fun getOrderTimerView(): OrderTimerBinding? = binding.orderTimer

    /**
     * Reads the value stored by newInstance. No arguments, a missing key or a value of another
     * type all give NONE, so a fragment built with the no-arg constructor reports NONE.
     */
    val dialogType: DialogType
        get() = arguments?.getSerializable(KEY_DIALOG_TYPE) as? DialogType ?: DialogType.NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateOrderStatus("taken")
        // throttleFirst passes the first click and drops the rest for 500 ms, so taps at 0 ms and
        // 300 ms make one call. Errors go to Timber::e, so a failing handler is logged instead of
        // reaching RxJava's default error handling.
        addDisposable(disposables, phoneClicks.throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ presenter.clickClientPhone(it) }, Timber::e))
        // Map and name clicks act only for OrderModel2, and any other variant is silently dropped.
        // Phone clicks pass every variant through.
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
        if (shouldShowDialog()) {
            // NONE falls into the else branch, so no dialog is shown even when shouldShowDialog()
            // returns true.
            when (dialogType) {
                DialogType.SECOND_TO_GIVE -> {
                    showReminderDialog(
                            R.string.order_delivery_dialog_have_order_to_give_title,
                            R.string.order_delivery_dialog_have_order_to_give_text,
                            R.string.order_delivery_dialog_have_order_to_give_button
                    )
                }
                DialogType.BOTH_TAKEN -> {
                    showReminderDialog(R.string.order_delivery_dialog_both_orders_title, R.string.order_delivery_dialog_both_orders_text, R.string.order_delivery_dialog_both_orders_button)
                }
                else -> Unit
            }
        }
    }

    enum class DialogType {
        BOTH_TAKEN,
        SECOND_TO_GIVE,
        NONE
    }

    companion object {
        private const val KEY_SHOULD_SHOW_DIALOG = "KEY_SHOULD_SHOW_DIALOG"
        private const val KEY_DIALOG_TYPE = "KEY_DIALOG_TYPE"

        fun newInstance(orderNumber: String, dialogType: DialogType): DeliverFragment {
            val fragment = DeliverFragment()
            val args = Bundle()
            args.putString("KEY_ORDER_NUMBER", orderNumber)
            // The flag is derived from the type: BOTH_TAKEN or SECOND_TO_GIVE store true and NONE
            // stores false. The enum is stored as Serializable, which dialogType casts back.
            args.putBoolean(KEY_SHOULD_SHOW_DIALOG, dialogType != DialogType.NONE)
            args.putSerializable(KEY_DIALOG_TYPE, dialogType)
            fragment.arguments = args
            return fragment
        }
    }
}
