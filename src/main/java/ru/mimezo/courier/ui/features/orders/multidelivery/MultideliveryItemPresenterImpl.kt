/*
 * Drives the action button and time display of a multidelivery list item that holds two orders. A
 * click checks both orders' statuses, picks which order numbers to send through
 * foregroundServiceHandler, and hideButtonLoading then watches orderInteractor's change stream for
 * those numbers. changingTime separately rebinds the item's view on each emission of the
 * repository's updating-time stream. Every subscription goes into the inherited
 * compositeDisposable, and every view call goes through viewMap with the item's itemId.
 */
package ru.mimezo.courier.ui.features.orders.multidelivery

import unnamed.ErrorHandler
import unnamed.MultiOrderItem
import unnamed.MultideliveryItemPresenter
import unnamed.MultideliveryItemView
import unnamed.MultideliveryRepository
import io.reactivex.Observable
import unnamed.OrderManager
import timber.log.Timber
import unnamed.ViewBindable
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.runForView

class MultideliveryItemPresenterImpl(private val timeInteractor: MultideliveryRepository,
                                     private val orderInteractor: OrderManager,
                                     private val foregroundServiceHandler: ErrorHandler)
    : ViewBindable<MultideliveryItemView>(), MultideliveryItemPresenter {

    /**
     * Each emission of getUpdatingTime rebinds the view for this item's id. Errors are only
     * logged.
     */
    override fun changingTime(multideliveryItem: MultiOrderItem) {
        compositeDisposable.addDisposable(timeInteractor.getUpdatingTime().subscribe({
            viewMap?.runForView(multideliveryItem.itemId) { rebind() }
        }, Timber::e))
    }

    override fun clickButton(multideliveryItem: MultiOrderItem) {
        val fo = multideliveryItem.firstOrder
        val so = multideliveryItem.secondOrder
        val id = multideliveryItem.itemId

        // Unless both orders are present, nothing happens, not even the progress indicator.
        if(fo != null && so != null) {
            viewMap?.runForView(multideliveryItem.itemId) { showProgress() }
            when {
                // "new" is checked before "accepted". So if fo is "new" and so is "accepted", only
                // fo's number is sent, with "new", and so waits for a later click.
                fo.status == "new" ||
                        so.status == "new" -> when {
                    fo.status == "new" &&
                            so.status == "new" ->
                        updateOrderStatus(id, "new",
                                fo.orderNumber, so.orderNumber)
                    fo.status == "new" &&
                            so.status != "new" ->
                        updateOrderStatus(id, "new", fo.orderNumber)
                    so.status == "new" &&
                            fo.status != "new" ->
                        updateOrderStatus(id, "new", so.orderNumber)}

                fo.status == "accepted" ||
                        so.status == "accepted" -> when {
                    fo.status == "accepted" &&
                            so.status == "accepted" ->
                        updateOrderStatus(id, "accepted",
                                fo.orderNumber, so.orderNumber)
                    fo.status == "accepted" &&
                            so.status != "accepted" ->
                        updateOrderStatus(id, "accepted", fo.orderNumber)
                    so.status == "accepted" &&
                            fo.status != "accepted" ->
                        updateOrderStatus(id, "accepted", so.orderNumber)}
                else -> viewMap?.runForView(id) { hideProgress() }}}
    }

    private fun updateOrderStatus(itemId: String, orderStatus: String, firstOrderNumber: String,
                                  secondOrderNumber: String? = null) {
        // Two numbers go out in one changeOrdersStatus call and one number goes in
        // changeOrderStatus. Either way, the same numbers are then watched for results.
        if (secondOrderNumber != null) {
            foregroundServiceHandler.changeOrdersStatus(firstOrderNumber, secondOrderNumber, orderStatus)
            hideButtonLoading(itemId, listOf(firstOrderNumber, secondOrderNumber))
        } else {
            foregroundServiceHandler.changeOrderStatus(firstOrderNumber, orderStatus)
            hideButtonLoading(itemId, listOf(firstOrderNumber))}
    }

    private fun hideButtonLoading(itemId: String, orderNumbers: List<String>) {
        // take(size) ends the watch after as many matching changes as there are numbers, for
        // example two events for two orders. A success leaves the progress shown, while any failed
        // response hides it.
        compositeDisposable.addDisposable(Observable.just(orderNumbers).flatMap { listOrderNumbers ->
            orderInteractor.observeOrderChanges().filter { it.orderNumber in listOrderNumbers }.take(listOrderNumbers.size.toLong())
        }.subscribe({ response ->
            if (response.isSuccess)
                return@subscribe
            else
                viewMap?.runForView(itemId) { hideProgress() }
        }, Timber::e))
    }
    override fun onDestroy() {

    }
}
