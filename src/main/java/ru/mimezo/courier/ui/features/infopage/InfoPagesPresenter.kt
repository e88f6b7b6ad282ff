/*
 * Fetches static pages through the interactor and hands them to the attached view, and turns a
 * chosen page into a navigation command.
 */
package ru.mimezo.courier.ui.features.infopage

import timber.log.Timber
import unnamed.AppException
import unnamed.BasePresenter
import unnamed.InfoPagesPresenterApi
import unnamed.InfoPagesView
import unnamed.StaticPage
import unnamed.StaticPageInteractor
import unnamed.StaticPageScreen
import io.reactivex.rxkotlin.addTo as addDisposable

class InfoPagesPresenter(
    private val staticPageInteractor: StaticPageInteractor,
    private val router: AppException
) : BasePresenter<InfoPagesView>(), InfoPagesPresenterApi {

    override fun onDestroy() = Unit

    /**
     * The view is read at emission time, so a result that arrives after the view is gone is
     * dropped; failures are only logged.
     */
    override fun loadPages() {
        staticPageInteractor
            .getPages()
            .subscribe({ pages ->
                view?.showPages(pages)
            }, Timber::e)
            .addDisposable(disposables)
    }

    override fun openPage(page: StaticPage) {
        // Only the title, url and id of the page are passed to the screen.
        router.navigateTo(StaticPageScreen(page.title, page.url, page.id))
    }
}
