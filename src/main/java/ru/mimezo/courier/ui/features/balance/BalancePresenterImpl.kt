/*
 * Loads a paged balance list through the dependency and hands it to the attached view, showing and
 * hiding a loading indicator around each request and logging failures through Timber. The first
 * page and later pages use separate loading and display methods.
 */
package ru.mimezo.courier.ui.features.balance

import timber.log.Timber
import unnamed.BalanceDependency
import unnamed.BalancePresenter
import unnamed.BalanceView
import unnamed.BasePresenter2
import io.reactivex.rxkotlin.plusAssign as addDisposable

class BalancePresenterImpl(private val balanceInteractor: BalanceDependency) :
    BasePresenter2<BalanceView>(), BalancePresenter {

    override fun init() {
        disposables.addDisposable(
            balanceInteractor
                .getBalance(0)
                .doOnSubscribe { view?.showLoading() }
                .doFinally { view?.hideLoading() }
                .subscribe({ view?.showBalance(it) }, Timber::e)
        )
    }

    /**
     * Passes the caller's last value straight to getBalance, whereas init always asks with 0. Each
     * call adds its own subscription to disposables.
     */
    override fun onLoadMoreData(last: Int) {
        disposables.addDisposable(
            balanceInteractor
                .getBalance(last)
                .doOnSubscribe { view?.showLoadMoreLoading() }
                .doFinally { view?.hideLoadMoreLoading() }
                .subscribe({ view?.showMoreBalance(it) }, Timber::e)
        )
    }
}
