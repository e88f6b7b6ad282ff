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
import unnamed.InfoPagesDependency1
import unnamed.LocationAnnounceEventsHolder
import unnamed.LocationInteractor
import unnamed.LoginFlowScreen
import unnamed.Logger4
import unnamed.LogoutEvent
import unnamed.MainFlowScreen
import unnamed.MainPresenterContract
import unnamed.MainView
import unnamed.MetricaEnabledEvent
import unnamed.MetricaHandler
import unnamed.MultideliveryLogger
import unnamed.OrderManager
import unnamed.PickerExperiments
import unnamed.PushNotificationInteractor
import unnamed.SelfEmployedPackageManager
import unnamed.ShiftLocationsInteractor
import unnamed.ThanksCourierScreen
import unnamed.ThanksCourierShownManager
import unnamed.addDisposable
import unnamed.pairFactory
import unnamed.qp1
import unnamed.sx3

internal class MainActivityPresenter(
    private val router: MultideliveryLogger,
    selfEmployedPackageManager: SelfEmployedPackageManager,
    private val foregroundServiceHandler: ErrorHandler,
    private val loginInteractor: AuthInteractor,
    private val shiftInteractor: CourierShiftManager,
    assignmentServiceInteractor: AssignmentServiceInteractor,
    private val staticPageInteractor: InfoPagesDependency1,
    private val courierInfoInteractor: CourierInfoInteractor,
    private val orderInteractor: OrderManager,
    private val metricaHandler: MetricaHandler,
    private val locationServiceInteractor: LocationInteractor,
    private val configInteractor: ConfigInteractor,
    private val announceManager: AnnounceManager,
    private val orderNavigationHandler: OrderNavigationHandler,
    private val deeplinkHolder: DeeplinkHolder,
    private val locationAnnounceEventsHolder: LocationAnnounceEventsHolder,
    private val shiftLocationInteractor: ShiftLocationsInteractor,
    private val abInteractor: AbInteractor,
    private val abProvider: PickerExperiments,
    private val thanksCourierInteractor: ThanksCourierShownManager,
    private val pushInteractor: PushNotificationInteractor
) : BasePresenter2<MainView>(), MainPresenterContract {

    override fun init() {
        loginInteractor.logoutProcessor()
            .b { logOutType ->
                loginInteractor.isAuthorised()
                    .g()
                    .e { isAuthorised -> logOutType to isAuthorised }
            }
            .a { it.second }
            .e { it.first }
            .a({ type ->
                if (type == LogoutManager.LogOutType.TOKEN_INVALID) {
                    // An invalid token skips logoutWithPublishEvent, so no LogoutEvent is sent;
                    // caches are cleared and the login flow opens with needReroute = true.
                    deleteAllCache()
                    metricaHandler.reportEvent("token_expired")
                    router.newRootScreen(LoginFlowScreen(needReroute = true))
                } else {
                    logoutWithPublishEvent()
                }

            }, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }

        // The push token is paired with the user id. The id can be null, so sendPushToken accepts
        // a nullable id.
        pushInteractor.initToken()
            .a { typePushToken ->
                loginInteractor.isAuthorised()
                    .a { isAuthorised -> isAuthorised }
                    .c { typePushToken }
            }
            .a(loginInteractor.userId().f(), pairFactory())
            .a({ (typePushToken: String, id: sx3<Long>) ->
                sendPushToken(typePushToken, id.a()) }, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }
    }


    /**
     * Authorised users load configs and experiments before a root screen is chosen. The emitted
     * value is still the auth flag, not the load results.
     */
    override fun checkAuth() {
        loginInteractor.isAuthorised()
            .a { isAuthorised ->
                if (isAuthorised) {
                    configInteractor.initConfigs()
                        .a(abInteractor.loadExperiments(), pairFactory())
                        .e { isAuthorised }
                } else {
                    qp1.a(isAuthorised)
                }
            }
            .f {
                // This lambda supplies false, which leads to the login screen rather than the main
                // flow.
                qp1.a(false)
            }
            .a({ isAuthorised ->
                if (isAuthorised) {
                    router.newRootScreen(MainFlowScreen)
                } else {
                    router.newRootScreen(LoginFlowScreen(needReroute = false))
                }
            }, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    /**
     * In-memory holders are cleared at once. Token, orders, courier info, static pages and the
     * push token are deleted in a chain whose errors are only logged.
     */
    private fun deleteAllCache() {
        announceManager.clear()
        GlobalCache.clear()
        shiftInteractor.clear()
        configInteractor.clear()
        foregroundServiceHandler.stop()
        orderNavigationHandler.clear()
        // A null user id stops later metrica events from being tied to the courier who logged out.
        metricaHandler.setUserId(null)
        locationAnnounceEventsHolder.clear()
        abProvider.clear()
        abInteractor.clear()
        shiftLocationInteractor.clear()
        locationServiceInteractor.clear()
        loginInteractor.deleteToken()
            .a(orderInteractor.clearOrders())
            .a(courierInfoInteractor.clear())
            .a(staticPageInteractor.clear())
            .a(pushInteractor.clearToken())
            .a({}, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    private fun logoutWithPublishEvent() {
        // Orders are read before deleteAllCache runs because deleteAllCache calls clearOrders;
        // reading them afterwards would give LogoutEvent a cleared order list.
        orderInteractor.getOrders()
            .a({ orders ->
                metricaHandler.sendEvent(LogoutEvent(orders))
                deleteAllCache()
                router.newRootScreen(LoginFlowScreen(needReroute = false))
            }, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }
    }


    /**
     * Configs and experiments are loaded together. The result is discarded, and failures are only
     * logged.
     */
    override fun initConfigs() {
        configInteractor.initConfigs()
            .a(abInteractor.loadExperiments(), pairFactory())
            .a({}, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    override fun showThanksCourier() {
        courierInfoInteractor.getCourierInfo()
            .a { thanksCourierInteractor.isAvailable(it.id()) }
            .a({ available ->
                if (available) {
                    router.navigateTo(ThanksCourierScreen)
                } else {
                    // The view may already be detached, so the call is null-safe.
                    view?.showThanksUnavailable()
                }
            }, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    override fun allowPermissions(allowance: String) {
        // The permission event is sent whatever the courier's settings; only the view callback
        // depends on them.
        metricaHandler.sendEvent(GeoPermissionEvent(allowance))
        courierInfoInteractor.getCourierInfo()
            .a({ courierInfo ->
                if (courierInfo.settings().isEnabled()) {
                    view?.onPermissionsAllowed()
                }
            }, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }
    }

    private fun sendPushToken(
        typePushToken: String,
        id : Long?,
    ) {
        pushInteractor.sendPushToken(id, typePushToken)
            .a({}, Logger4::e)
            .also { compositeDisposable.addDisposable(it) }
    }


    override fun setMetricaEnabled(enabled: Boolean) {
        metricaHandler.sendEvent(MetricaEnabledEvent(enabled))
    }

    override fun handleDeeplink(deeplink: Deeplink) {
        // The deeplink is only stored here and is not opened by this presenter.
        deeplinkHolder.setDeeplink(deeplink)
    }
}
