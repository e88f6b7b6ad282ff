/*
 * Drives the login screen. init fills the login field, but shows the stored login only when
 * "remember me" is on. authenticate runs login, config loading, experiment loading, then config
 * features together with experiment flags, in that order. Progress is shown while the chain runs.
 * Success routes to the main flow, possibly with a thanks screen; failures become view messages
 * chosen by error type. Every subscription is added to the inherited disposables.
 */
package ru.mimezo.courier.ui.features.login

import java.io.IOException
import retrofit2.HttpException
import ru.mimezo.courier.R
import timber.log.Timber
import unnamed.AbInteractor
import unnamed.AnalyticsTracker
import unnamed.AppException
import unnamed.AuthInteractor
import unnamed.BasePresenter2
import unnamed.ConfigEntry
import unnamed.ConfigInteractor
import unnamed.CourierInfoInteractor
import unnamed.LoginPresenter
import unnamed.LoginView
import unnamed.MainFlowScreen
import unnamed.MetricaHandler
import unnamed.MultideliveryLogger
import unnamed.ThanksCourierScreen
import unnamed.PickerExperiments
import unnamed.RouteRequest
import unnamed.SelfRegistrationResources
import unnamed.ThanksCourierShownManager
import unnamed.UtmUrlBuilder
import unnamed.RxExtensionsKt.addDisposable
import unnamed.isServerError
import unnamed.pairFactory

class LoginPresenterImpl(
    private val interactor: AuthInteractor,
    private val configInteractor: ConfigInteractor,
    private val abInteractor: AbInteractor,
    private val router: MultideliveryLogger,
    private val abProvider: PickerExperiments,
    private val courierInfoInteractor: CourierInfoInteractor,
    private val thanksCourierInteractor: ThanksCourierShownManager,
    private val flowRouter: AppException,
    private val selfRegistrationResources: SelfRegistrationResources,
    private val errorHandler: AnalyticsTracker,
    private val metricaHandler: MetricaHandler
) : LoginPresenter, BasePresenter2<LoginView>() {

    override fun init() {
        interactor.rememberLoginState()
            .zipWith(interactor.observeLogin(), pairFactory())
            .subscribe({
                // Example: a stored login "abc" with remember off yields ConfigEntry(false, "",
                // ""), so the field is left blank.
                if (!it.first) {
                    view?.fillLogin(ConfigEntry(it.first, "", ""))
                } else {
                    view?.fillLogin(ConfigEntry(it.first, it.second, ""))
                }
            }, Timber::e)
            .apply { addDisposable(disposables, this) }
    }

    private fun checkAvailability() {
        // With the fullscreen-thanks experiment on, the courier's id decides whether
        // ThanksCourierScreen is chained after MainFlowScreen.
        if (abProvider.isThanxFullscreen) {
            courierInfoInteractor.courierInfo
                .flatMap { thanksCourierInteractor.isCourierNotShown(it.id) }
                .subscribe({
                    if (it) {
                        router.newRootChain(MainFlowScreen.INSTANCE, ThanksCourierScreen)
                    } else {
                        router.newRootScreen(MainFlowScreen.INSTANCE)
                    }
                }, {
                    // A failure in the courier or shown-state lookup still lands on the main flow,
                    // just without the thanks screen.
                    Timber.e(it)
                    router.newRootScreen(MainFlowScreen.INSTANCE)
                })
                .apply { addDisposable(disposables, this) }
        } else {
            router.newRootScreen(MainFlowScreen.INSTANCE)
        }
    }

    override fun onCourierButtonClicked() {
        metricaHandler.sendEvent("courier_button")
        // Two analytics calls go out, a named event and a legacy id, before opening the
        // self-registration URL with UTM parameters appended.
        metricaHandler.sendLegacy("p193jj")
        flowRouter.navigate(
            RouteRequest(
                url = UtmUrlBuilder.INSTANCE.appendUtmParams(selfRegistrationResources.url),
                title = selfRegistrationResources.title
            )
        )
    }

    override fun authenticate(login: ConfigEntry) {
        // Each step starts only after the previous one succeeds. The values from the later steps
        // are discarded; success only triggers checkAvailability.
        interactor.login(login.name, login.value)
            .andThen(configInteractor.loadConfig())
            .flatMap { abInteractor.loadExperiments() }
            .flatMap { configInteractor.loadConfigFeatures().zipWith(abInteractor.loadExperimentFlags(), pairFactory()) }
            .doOnSubscribe { view?.showProgress() }
            .doFinally { view?.hideProgress() }
            .subscribe({ checkAvailability() }) { error ->
                Timber.e(error)
                // Errors that are neither IOException nor HttpException are only logged, with
                // nothing shown.
                when (error) {
                    is IOException -> view?.showError(R.string.login_server_error)
                    is HttpException -> {
                        // isServerError is checked before the 403 branch, so a code it accepts
                        // never reaches showForbidden.
                        if (isServerError(error.code())) {
                            view?.showServerError()
                        } else if (error.code() == 403) {
                            view?.showForbidden()
                        } else {
                            // If errorHandler returns null for this error, no message is shown.
                            errorHandler.getErrorMessage(error)?.also { view?.showErrorMessage(it) }
                        }
                    }
                }
            }
            .apply { addDisposable(disposables, this) }
    }

    override fun saveLoginClicked(remember: Boolean) {
        // Only a failure to save the flag is observed, and it is just logged.
        interactor.setRememberMe(remember)
            .subscribe({}, Timber::e)
            .apply { addDisposable(disposables, this) }
    }
}
