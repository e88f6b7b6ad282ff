/*
 * Builds the profile screen by loading courier info and the saved navigation app together,
 * fetching the employer only when the employment type matches, and passing one CourierStatusInfo
 * to the view. Each subscription goes into disposables. onViewReady and every courier type change
 * end in refreshData. The other overrides store dark mode or the navigation app, or change the
 * courier type.
 */
package ru.mimezo.courier.ui.features.profile

import unnamed.BasePresenter
import unnamed.ConfigProvider
import unnamed.CourierInfoInteractor
import unnamed.CourierStatusInfo
import unnamed.AnalyticsTracker
import unnamed.LogsLocationView
import timber.log.Timber as Logger
import unnamed.ProfileView
import unnamed.StatusTextProvider
import unnamed.ThemeSettings
import io.reactivex.rxkotlin.plusAssign
import unnamed.pairFactory
import io.reactivex.Single

class ProfilePresenterImpl(
    private val courierStatusConverter: StatusTextProvider,
    private val courierInfoInteractor: CourierInfoInteractor,
    private val settingsInteractor: ThemeSettings,
    private val httpErrorHandler: AnalyticsTracker,
    private val configProvider: ConfigProvider
) : BasePresenter<ProfileView>(), LogsLocationView {
    override fun onViewReady() {
        view?.showCourierTypeChanging()
        // The view enters the type-changing state first, and the doFinally in refreshData returns
        // it to idle.
        refreshData()
    }

    private fun refreshData() {
        disposables += Single.zip(
            courierInfoInteractor.loadCourierInfo(),
            settingsInteractor.getNavigationApp(),
            pairFactory()
        ).flatMap { (courierInfo, navigationApp) ->
            // Only courier-service couriers have employer data to load
            if (courierInfo.employmentType == "courier_service") {
                courierInfoInteractor.getEmployer()
                    .map { Triple(courierInfo, navigationApp, it.toNullable()) }
            } else {
                // A null employer keeps the Triple's shape, so the subscriber handles both
                // branches the same way.
                Single.just(Triple(courierInfo, navigationApp, null))
            }
        }.doFinally {
            view?.hideLoading()
            view?.showCourierTypeIdle()
        }.subscribe({ (courierInfo, navigationApp, employerPayload) ->
            view?.showProfile(
                CourierStatusInfo(
                    courierStatusConverter,
                    configProvider,
                    courierInfo,
                    employerPayload,
                    navigationApp.title
                ),
                courierInfo
            )
        }, Logger::e)
    }

    override fun setProgressVisible(progressVisible: Boolean) {
        // The stored dark mode is the inverse of the flag: true becomes setDarkMode(false). The
        // activity is recreated only after that write succeeds.
        disposables += settingsInteractor.setDarkMode(progressVisible.not()).subscribe({
            view?.recreateActivity()
        }, Logger::e)
    }

    override fun showTitle(type: String) {
        disposables += courierInfoInteractor
            .getCourierInfo()
            .map { it.type }
            .filter { it != type }
            .flatMapCompletable {
                courierInfoInteractor.changeCourierType(type)
                    .doOnSubscribe { view?.showLoading() }
                    .doOnTerminate { refreshData() }
            }
            .subscribe({
            }, {
                view?.hideLoading()
                // When getErrorMessage returns null, the error is dropped without showing
                // anything.
                httpErrorHandler.getErrorMessage(it)?.let { message ->
                    view?.showError(message)
                }
            })
    }

    override fun showSubtitle(navApp: String) {
        disposables += settingsInteractor
            .setNavigationApp(navApp)
            .subscribe({
            }, Logger::e)
    }
}
