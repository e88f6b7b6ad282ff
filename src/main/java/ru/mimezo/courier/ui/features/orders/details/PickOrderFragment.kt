/*
 * Shows the order pickup screen. It binds an OrderModel2 into the checkout layout and turns taps
 * on restaurant and client phone, map and name elements into presenter calls. The six
 * PublishSubjects are handed to the binding models in bindOrder and subscribed in onViewCreated.
 * Each subscription is kept in the base class's disposables.
 */
package ru.mimezo.courier.ui.features.orders.details

import ru.mimezo.courier.ui.features.orders.OrderPresenter
import android.os.Bundle
import android.view.View
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.show
import unnamed.CheckoutBinding
import unnamed.OrderAddressPresenter
import unnamed.OrderBlockControlsBinding as OrderButtonsBinding
import unnamed.OrderCardViewModel
import unnamed.OrderComponentHolder
import unnamed.OrderDetailsView
import unnamed.OrderItemViewModel
import unnamed.OrderModelBase
import unnamed.Order
import unnamed.OrderBlockStatusBinding as OrderTimerBinding
import unnamed.PickerOrder
import timber.log.Timber
import unnamed.RxExtensionsKt.addDisposable

class PickOrderFragment : BaseOrderFragment<CheckoutBinding,OrderPresenter>(), OrderDetailsView {
    /**
     * Restaurant subjects reach the layout only through OrderCardViewModel, which is created only
     * when pickup is available. Client subjects go to OrderAddressPresenter in both branches.
     */
    val restaurantPhoneClicks = PublishSubject.create<OrderModelBase>()
    val restaurantMapClicks = PublishSubject.create<OrderModelBase>()
    val restaurantNameClicks = PublishSubject.create<OrderModelBase>()
    val clientPhoneClicks = PublishSubject.create<OrderModelBase>()
    val clientMapClicks = PublishSubject.create<OrderModelBase>()
    val clientNameClicks = PublishSubject.create<OrderModelBase>()


    companion object {

        // Putting the order number in the arguments bundle lets it survive fragment recreation by
        // the system, unlike a constructor parameter.
        fun newInstance(orderNumber: String): PickOrderFragment {
            val myFragment = PickOrderFragment()
            val args = Bundle()
            args.putString("KEY_ORDER_NUMBER", orderNumber)
            myFragment.arguments = args
            return myFragment
        }

    }



    /**
     * Only OrderModel2 is handled. Any other subtype leaves the binding untouched.
     */
    override fun bindOrder(orderModel: OrderModelBase,profileModel: PickerOrder?, subOrder: Order?) {
        when(orderModel){
            is OrderModelBase.OrderModel2 -> {
                binding.profileModel = OrderItemViewModel(orderModel, null, null, null)
                binding.orderModel = OrderAddressPresenter(orderModel,clientPhoneClicks,clientMapClicks,clientNameClicks,partAddressSubject)

                // With pickup available, the restaurant card and details block are shown and the
                // header is hidden. Otherwise the header is shown and the details block is hidden.
                if(orderModel.isPickupAvailable){
                    binding.cartModel = OrderCardViewModel(orderModel,null,restaurantPhoneClicks,restaurantMapClicks,restaurantNameClicks)
                    binding.includeDetails.root.show()
                    binding.includeHeader.root.visibility = View.GONE
                }else{
                    binding.orderModel = OrderAddressPresenter(orderModel,clientPhoneClicks,clientMapClicks,clientNameClicks,partAddressSubject)
                    binding.includeHeader.root.show()
                    binding.includeDetails.root.visibility = View.GONE
                }
            }
        }


    }




    /**
     * The base class inflates this layout into the CheckoutBinding.
     */
    override fun getLayoutId() = R.layout.fragment_pick_order


    override fun initData() {
        OrderComponentHolder.getComponent().inject(this)
    }

    /**
     * The order's action buttons live in the included summary block.
     */
    override fun getButtonsBinding(): OrderButtonsBinding = binding.includeSummary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status is sent each time the view is created, before any click stream is subscribed.
        updateOrderStatus("arrivedToRestaurant")
        // throttleFirst passes the first tap and drops any within the next 500 ms. For example,
        // taps at 0, 200 and 600 ms let only 0 and 600 through. Errors are logged with Timber.
        addDisposable(disposables
                ,restaurantPhoneClicks
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Events that are not OrderModel2 are dropped without reaching the presenter.
                    if(it is OrderModelBase.OrderModel2)
                        presenter.clickContactPhone(it)
                }
                ,Timber::e))

        addDisposable(disposables
               ,restaurantMapClicks
               .throttleFirst(500L, TimeUnit.MILLISECONDS)
               .subscribe({
                   if(it is OrderModelBase.OrderModel2)
                   presenter.showRouteToRestaurant(it)
               }
               ,Timber::e))

        addDisposable(disposables
                ,restaurantNameClicks
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Unlike most streams here, name and client phone taps pass any OrderModelBase
                    // subtype to the presenter.
                    presenter.copyOrderText(it)
                }
                ,Timber::e))

        addDisposable(disposables
                ,clientPhoneClicks
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.clickClientPhone(it)
                }
                ,Timber::e))

        addDisposable(disposables
                ,clientMapClicks
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    if(it is OrderModelBase.OrderModel2)
                        presenter.showRouteToClient(it)
                }
                ,Timber::e))

        addDisposable(disposables
                ,clientNameClicks
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    if(it is OrderModelBase.OrderModel2)
                        presenter.copyAddress(it)
                }
                ,Timber::e))


    }

    /**
     * The order timer is drawn in the included toolbar block.
     */
    override fun getOrderTimerView(): OrderTimerBinding? {
        return binding.includeToolbar
    }
}
