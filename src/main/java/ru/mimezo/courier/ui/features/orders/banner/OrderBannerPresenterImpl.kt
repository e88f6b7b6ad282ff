/*
 * Drives the order banner from the live state of one order. initBanner stores the order number and
 * subscribes to that order's updates. On each emission it shows the multidelivery banner, shows an
 * info banner built from the batch's banner model, or hides the banner. clickBanner subscribes to
 * the same stored order again. It then either exits through the router or navigates to the screen
 * mapped from the related order. All subscriptions go into the presenter's disposables, and errors
 * are only logged.
 */
package ru.mimezo.courier.ui.features.orders.banner

import ru.mimezo.courier.ui.features.orders.details.deliver.DeliverFragment
import unnamed.BasePresenter2
import unnamed.ConfigProvider
import unnamed.OrderModelBase as Order
import unnamed.OrderBannerPresenter
import unnamed.OrderBannerViewContract
import unnamed.OrderBannerViewModel
import unnamed.OrderManager
import unnamed.OrderStatusMapper
import unnamed.Router
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign

class OrderBannerPresenterImpl(
    private val router: Router,
    private val orderScreenHandler: OrderStatusMapper,
    private val orderInteractor: OrderManager,
    private val configProvider: ConfigProvider)
    :
    BasePresenter2<OrderBannerViewContract>(),
    OrderBannerPresenter {

    /**
     * Set by initBanner and read by clickBanner. While it is null, clicks do nothing.
     */
    private var orderNumber: String? = null

    override fun initBanner(orderNumber: String) {
        this.orderNumber = orderNumber
        // Each call adds a new subscription and does not remove earlier ones. An error is passed
        // to Timber::e, which ends that subscription.
        disposables +=
            orderInteractor
                .observeOrder(orderNumber)
                .subscribe({
                    // Anything other than an Order.OrderModel2 carrying a batch counts as having
                    // no batch and hides the banner.
                    val batch = (it as? Order.OrderModel2)?.batchInfo
                    if (batch != null) {
                        // A batch in the "new" status gets the multidelivery banner
                        if (batch.relatedOrder.status == "new") {
                            view?.showMultideliveryBanner()
                        } else {
                            // Here the related order is not "new". The info banner appears only if
                            // the batch carries a banner model; otherwise the banner hides.
                            val model = batch.banner
                            if (model != null) {
                                view?.showInfoBanner(
                                        OrderBannerViewModel(model))
                            } else {
                                view?.hideBanner()
                            }
                        }
                    } else {
                        view?.hideBanner()
                    }
                }, Timber::e)
    }

    override fun onDetach() {

    }

    override fun clickBanner() {
        orderNumber?.let {
            disposables +=
                orderInteractor
                    .observeOrder(it)
                    .subscribe({ orderHolderWrapper ->
                        val batch = (orderHolderWrapper as? Order.OrderModel2)?.batchInfo
                        // When the emitted order has no batch, the click has no visible effect.
                        if (batch != null) {
                            // The config flag decides whether a click leaves the current screen or
                            // opens the related order's screen.
                            if (configProvider.isBannerExitEnabled()) {
                                router.exit()
                            } else {
                                // The mapper gets the related order's status and number, plus
                                // whether the emitted order is a DedicatedPickerOrderModel. The
                                // other arguments are fixed.
                                val main = orderScreenHandler.mapOrder(
                                        batch.relatedOrder.status,
                                        batch.relatedOrder.orderNumber,
                                        false, DeliverFragment.DialogType.NONE, null, false,
                                        orderHolderWrapper is Order.DedicatedPickerOrderModel, null
                                )
                                router.navigateTo(main)
                            }
                        }
                    }, Timber::e)
        }
    }
}
