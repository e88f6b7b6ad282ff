/*
 * Sends a "new" status change for one order, then waits on the order change stream for that
 * number's result. A success dismisses the dialog through retry. A failure restores the button and
 * shows an error text when a message is available.
 */
package ru.mimezo.courier.ui.features.orders.secondorder

import unnamed.AnalyticsTracker
import unnamed.BasePresenter2
import unnamed.DialogPresenter
import unnamed.ErrorHandler
import unnamed.OrderManager
import unnamed.SecondOrderView
import io.reactivex.disposables.Disposable
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable

class SecondOrderPresenter(
        private val foregroundServiceHandler: ErrorHandler,
        private val httpErrorHandler: AnalyticsTracker,
        private val orderInteractor: OrderManager)
    : BasePresenter2<SecondOrderView>(), DialogPresenter {

    /**
     * Holds the latest change subscription so that a repeated acceptOrder can drop the previous
     * one.
     */
    private var orderChangesDisposable: Disposable? = null

    override fun acceptOrder(orderNumber: String) {

        foregroundServiceHandler.changeOrderStatus(orderNumber, "new")

        view?.showProgress()
        view?.hideButton()

        // remove also disposes it, so only one listener reports results for this presenter.
        orderChangesDisposable?.let { compositeDisposable.remove(it) }
        // There is no take here, so the subscription stays until the next acceptOrder or until the
        // composite is cleared.
        compositeDisposable.addDisposable(orderInteractor.observeOrderChanges()
                .filter { it.orderNumber == orderNumber }
                .subscribe({ response ->
                    view?.hideProgress()

                    if (response.isSuccess) {
                        view?.retry()
                    } else {
                        val errorMessage = httpErrorHandler.getErrorMessage(response.throwable)
                        Timber.e(response.throwable)

                        // The button comes back for another try. The error text is shown only if
                        // getErrorMessage returns a non-null message.
                        view?.showButton()

                        errorMessage?.let { view?.showError(it) }
                    }

                }, Timber::e).also { orderChangesDisposable = it })
    }

    override fun onDestroy() {

    }
}
