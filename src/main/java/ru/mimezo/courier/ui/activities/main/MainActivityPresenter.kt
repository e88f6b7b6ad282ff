/*
 * Drives the app's top-level routing and session lifecycle from reactive streams: it picks the
 * login or main flow at startup, wipes per-user state and returns to login on logout signals, and
 * forwards refreshed push tokens while the user is authorized. Every subscription is added to
 * compositeDisposable, inherited from BasePresenter2. The logout and token listeners exist only
 * after init has subscribed, so init must run before those events matter. deleteAllCache is the
 * shared teardown behind both logout paths, and it runs before the login screen is opened.
 */
package ru.mimezo.courier.ui.activities.main

import ru.mimezo.courier.ui.features.login.LogoutManager
import ru.mimezo.courier.ui.features.navigation.OrderNavigationHandler
import ru.mimezo.courier.utils.announce.AnnounceManager
import unnamed.AbInteractor
import unnamed.AssignmentServiceInteractor
import unnamed.AuthInteractor
import unnamed.BasePresenter2
import unnamed.ConfigInteractor
import unnamed.CourierInfoInteractor
import unnamed.CourierShiftManager
import unnamed.Deeplink
import unnamed.DeeplinkHolder
import unnamed.ErrorHandler
import unnamed.GeoPermissionEvent
import unnamed.GlobalCache
import unnamed.StaticPageInteractor
import unnamed.LocationAnnounceEventsHolder
import unnamed.LocationInteractor
import unnamed.LoginFlowScreen
import timber.log.Timber
import unnamed.LogoutEvent
import unnamed.MainFlowScreen
import unnamed.MainPresenterContract
import unnamed.MetricaEnabledEvent
import unnamed.MetricaHandler
import unnamed.MultideliveryLogger
import unnamed.OrderManager
import unnamed.PickerExperiments
import unnamed.PushNotificationInteractor
import unnamed.SelfEmployedPackageManager
import unnamed.ShiftLocationInteractor
import unnamed.ThanksCourierScreen
import unnamed.ThanksCourierShownManager
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.pairFactory
import io.reactivex.Single
import unnamed.OptionalPosition

/**
 * View calls go through the nullable view property, so they are skipped when no view is attached.
 */
internal class MainActivityPresenter(
    private val router: MultideliveryLogger,
    selfEmployedPackageManager: SelfEmployedPackageManager,
    private val foregroundServiceHandler: ErrorHandler,
    private val loginInteractor: AuthInteractor,
    private val shiftInteractor: CourierShiftManager,
    assignmentServiceInteractor: AssignmentServiceInteractor,
    private val staticPageInteractor: StaticPageInteractor,
    private val courierInfoInteractor: CourierInfoInteractor,
    private val orderInteractor: OrderManager,
    private val metricaHandler: MetricaHandler,
    private val locationServiceInteractor: LocationInteractor,
    private val configInteractor: ConfigInteractor,
    private val announceManager: AnnounceManager,
    private val orderNavigationHandler: OrderNavigationHandler,
    private val deeplinkHolder: DeeplinkHolder,
    private val locationAnnounceEventsHolder: LocationAnnounceEventsHolder,
    private val shiftLocationInteractor: ShiftLocationInteractor,
    private val abInteractor: AbInteractor,
    private val abProvider: PickerExperiments,
    private val thanksCourierInteractor: ThanksCourierShownManager,
    private val pushInteractor: PushNotificationInteractor
) : BasePresenter2<MainActivityView>(), MainPresenterContract {

    /**
     * Each logout event is paired with a fresh authorization check, and events that arrive while
     * not authorized are dropped by the filter.
     */
    override fun init() {
        loginInteractor.observeLogOut()
            .flatMap { logOutType ->
                loginInteractor.observeAuthorized()
                    .toObservable()
                    .map { isAuthorised -> logOutType to isAuthorised }
            }
            .filter { it.second }
            .map { it.first }
            .subscribe({ type ->
                if (type == LogoutManager.LogOutType.TOKEN_INVALID) {
                    // TOKEN_INVALID clears state at once and opens login with the flag true,
                    // without fetching orders or sending LogoutEvent; every other logout type goes
                    // through logoutWithPublishEvent, which opens login with false.
                    deleteAllCache()
                    metricaHandler.reportEvent("token_expired")
                    router.newRootScreen(LoginFlowScreen(true))
                } else {
                    logoutWithPublishEvent()
                }

            }, Timber::e)
            .also { compositeDisposable.addDisposable(it) }

        // A refreshed token passes only while authorized; zipWith then pairs it with the user id
        // from observeUserId, whose value may be absent.
        pushInteractor.observeTokenRefresh()
            .flatMap { typePushToken ->
                loginInteractor.observeAuthorized()
                    .filter { isAuthorised -> isAuthorised }
                    .map { typePushToken }
            }
            .zipWith(loginInteractor.observeUserId().toMaybe(), pairFactory())
            .subscribe({ (typePushToken: String, id: OptionalPosition<Long>) ->
                sendPushToken(typePushToken, id.value) }, Timber::e)
            .also { compositeDisposable.addDisposable(it) }
    }


    /**
     * Chooses the root screen: true opens MainFlowScreen and false opens LoginFlowScreen(false).
     */
    override fun checkAuth() {
        loginInteractor.observeAuthorized()
            .flatMap { isAuthorised ->
                if (isAuthorised) {
                    // Configs and experiments must both load; the zipped pair is discarded and the
                    // original true is passed on.
                    configInteractor.initConfigs()
                        .zipWith(abInteractor.loadExperiments(), pairFactory())
                        .map { isAuthorised }
                } else {
                    Single.just(isAuthorised)
                }
            }
            .onErrorResumeNext {
                // Any error, whether in the authorization check or in loading, becomes false, so a
                // failed config load lands on the login flow instead of opening no screen.
                Single.just(false)
            }
            .subscribe({ isAuthorised ->
                if (isAuthorised) {
                    router.newRootScreen(MainFlowScreen.INSTANCE)
                } else {
                    router.newRootScreen(LoginFlowScreen(false))
                }
            }, Timber::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    /**
     * The synchronous resets run first. The chained clears then run in order, each starting only
     * after the previous one completes. If one fails, the later ones don't run and the error is
     * only logged.
     */
    private fun deleteAllCache() {
        announceManager.reset()
        GlobalCache.clear()
        shiftInteractor.clearShiftState()
        configInteractor.clear()
        foregroundServiceHandler.stop()
        orderNavigationHandler.dispose()
        metricaHandler.setUserId(null)
        locationAnnounceEventsHolder.clear()
        abProvider.clearCache()
        abInteractor.clear()
        shiftLocationInteractor.clearLocations()
        locationServiceInteractor.clearLocations()
        loginInteractor.clearSession()
            .andThen(orderInteractor.clearOrders())
            .andThen(courierInfoInteractor.clear())
            .andThen(staticPageInteractor.clear())
            .andThen(pushInteractor.clearToken())
            .subscribe({}, Timber::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    /**
     * Orders are read before anything is cleared so that LogoutEvent can carry them. If getOrders
     * fails, the error is logged and neither the wipe nor the navigation happens.
     */
    private fun logoutWithPublishEvent() {
        orderInteractor.getOrders()
            .subscribe({ orders ->
                metricaHandler.sendEvent(LogoutEvent(orders))
                deleteAllCache()
                router.newRootScreen(LoginFlowScreen(false))
            }, Timber::e)
            .also { compositeDisposable.addDisposable(it) }
    }


    /**
     * Performs the same load as the authorized branch of checkAuth but without navigation; the
     * result is ignored and errors are only logged.
     */
    override fun initConfigs() {
        configInteractor.initConfigs()
            .zipWith(abInteractor.loadExperiments(), pairFactory())
            .subscribe({}, Timber::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    /**
     * Fetches the current courier, then asks thanksCourierInteractor, by that courier's id,
     * whether the thanks screen is available; true navigates there, false tells the view.
     */
    override fun showThanksCourier() {
        courierInfoInteractor.getCourierInfo()
            .flatMap { thanksCourierInteractor.isCourierNotShown(it.id) }
            .subscribe({ available ->
                if (available) {
                    router.navigateTo(ThanksCourierScreen)
                } else {
                    view?.showThanksUnavailable()
                }
            }, Timber::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    /**
     * The permission event is always reported; the view is notified only when the courier's
     * settings report enabled.
     */
    override fun allowPermissions(allowance: String) {
        metricaHandler.sendEvent(GeoPermissionEvent(allowance))
        courierInfoInteractor.getCourierInfo()
            .subscribe({ courierInfo ->
                if (courierInfo.settings().isEnabled()) {
                    view?.onPermissionsAllowed()
                }
            }, Timber::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    /**
     * id is null when the zipped user id carries no value, and it is forwarded unchanged.
     */
    private fun sendPushToken(
        typePushToken: String,
        id : Long?,
    ) {
        pushInteractor.sendPushTokenWithType(id, typePushToken)
            .subscribe({}, Timber::e)
            .also { compositeDisposable.addDisposable(it) }
    }


    override fun setMetricaEnabled(enabled: Boolean) {
        metricaHandler.sendEvent(MetricaEnabledEvent(enabled))
    }

    /**
     * This presenter only stores the deeplink and does not act on it here.
     */
    override fun handleDeeplink(deeplink: Deeplink) {
        deeplinkHolder.setDeeplink(deeplink)
    }
}
