/*
 * Presenter for the courier's main flow. On init it subscribes to streams for shifts, assignments,
 * location status, courier info, orders, error sheets and the navigation prompt, and turns each
 * emission into a MainFlowView call. It then runs loadInitialData, which loads shifts, courier
 * info and static pages to build the drawer. User actions from the view either open FlowRouter
 * screens or run shift-state changes that combine the current shift, the first location fix and
 * courier info. The presenter shares two pieces of state across methods: compositeDisposable from
 * BasePresenter, which holds every subscription, and refreshSubscription, which reloads data after
 * a connection error. checkDeeplink installs a listener on the deeplink holder, and onDestroy
 * removes it again.
 */
package ru.mimezo.courier.ui.features.main

import org.joda.time.DateTimeZone
import ru.mimezo.courier.model.courierinfo.CourierInfo
import ru.mimezo.courier.model.shift.yandexpro.NavigationToYandexProModel
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver
import ru.mimezo.courier.ui.features.shift.pause.PauseManager
import ru.mimezo.courier.utils.CommonParams.LocationDelayStatus
import ru.mimezo.courier.utils.announce.AnnounceManager
import unnamed.ActionScreen
import unnamed.AnnounceMetricaEvent
import unnamed.AutoAssignmentStatus as Assignment
import unnamed.AssignmentServiceInteractor
import unnamed.BasePresenter
import unnamed.ConfigInteractor
import unnamed.CourierInfoInteractor
import unnamed.CourierRegion
import unnamed.StatusTextProvider as CourierStatusConverter
import unnamed.CrashlyticsHandler
import unnamed.Deeplink
import unnamed.DeeplinkHandlers as DeeplinkHandler
import unnamed.DeeplinkHolder
import unnamed.Location2 as DeviceLocationModel
import unnamed.LocationPoint
import unnamed.DocumentsScreen
import unnamed.MenuBuilder as DrawerManager
import unnamed.MenuModel as DrawerViewModel
import unnamed.ErrorBottomSheetMediator
import unnamed.ErrorSheetEvent
import unnamed.FaqScreen
import unnamed.FlowRouter
import unnamed.ErrorHandler as ForegroundServiceHandler
import unnamed.HttpErrorConsumer
import unnamed.LocationAnnounceEvent
import unnamed.LocationAnnounceEventsHolder
import unnamed.LocationInteractor as LocationServiceInteractor
import unnamed.AuthInteractor as LoginInteractor
import unnamed.MainFlowPresenter
import unnamed.MainFlowView
import unnamed.MetricaHandler
import unnamed.NavigationCommand as NavigationScreen
import unnamed.NotificationSyncUseCase as NotificationInteractor
import unnamed.OptionalPosition as OptionalValue
import unnamed.OrderModelBase as Order
import unnamed.OrderManager as OrderInteractor
import unnamed.ProfileScreen
import unnamed.PushNotificationInteractor as PushInteractor
import unnamed.RatingScreen
import unnamed.RefreshEvent
import unnamed.SampleAnnounce
import unnamed.SchedulerProvider
import unnamed.SelfEmployedPackageManager
import unnamed.ServerErrorConsumer
import unnamed.ThemeSettings as SettingsInteractor
import unnamed.SettingsScreen
import unnamed.CourierShift as Shift
import unnamed.ShiftChange
import unnamed.ShiftChangesInteractor
import unnamed.ShiftErrorCodes
import unnamed.CourierShiftManager as ShiftInteractor
import unnamed.ShiftChangesScreen
import unnamed.ShiftScreen
import unnamed.OrdersScreen
import unnamed.BalanceScreen
import unnamed.InfoPagesScreen
import unnamed.EducationScreen
import unnamed.StaticPage
import unnamed.StaticPageInteractor
import unnamed.StaticPageScreen
import unnamed.StatisticsScreen
import unnamed.SupportScreen
import unnamed.UserInfoViewItem
import unnamed.ValueHolder
import unnamed.YandexProNavigator
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.Maybe
import io.reactivex.functions.Consumer
import unnamed.isActive
import unnamed.isConnectionError
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Single
import unnamed.shouldShowOrder
import timber.log.Timber
import unnamed.toPair
import unnamed.toTriple
import io.reactivex.SingleSource
import io.reactivex.CompletableSource
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Every collaborator comes in through the constructor. All subscriptions go into the inherited
 * compositeDisposable, apart from refreshSubscription, which is also kept in its own field.
 */
class MainFlowPresenterImpl(
    private val selfEmployedPackageManager: SelfEmployedPackageManager,
    private val orderInteractor: OrderInteractor,
    private val drawerManager: DrawerManager,
    private val shiftInteractor: ShiftInteractor,
    private val assignmentServiceInteractor: AssignmentServiceInteractor,
    private val staticPageInteractor: StaticPageInteractor,
    private val shiftChangesInteractor: ShiftChangesInteractor,
    settingsInteractor: SettingsInteractor,
    private val courierInfoInteractor: CourierInfoInteractor,
    private val loginInteractor: LoginInteractor,
    private val locationServiceInteractor: LocationServiceInteractor,
    private val pauseManager: PauseManager,
    private val metricaHandler: MetricaHandler,
    private val flowRouter: FlowRouter,
    private val notificationInteractor: NotificationInteractor,
    private val foregroundServiceHandler: ForegroundServiceHandler,
    private val deeplinkHolder: DeeplinkHolder,
    private val deeplinkHandler: DeeplinkHandler,
    private val schedulerProvider: SchedulerProvider,
    private val courierStatusConverter: CourierStatusConverter,
    private val announceManager: AnnounceManager,
    private val locationAnnounceEventsHolder: LocationAnnounceEventsHolder,
    private val configInteractor: ConfigInteractor,
    private val crashlyticsHandler: CrashlyticsHandler,
    private val pushInteractor: PushInteractor,
    private val networkErrorResolver: NetworkErrorResolver,
    private val yandexProNavigator: YandexProNavigator,
    private val errorBottomSheetMediator: ErrorBottomSheetMediator
) : BasePresenter<MainFlowView>(),
    MainFlowPresenter {
    // Holds the single live listener for refresh requests from the error sheet. It is null, or
    // already disposed, whenever no refresh is pending, and refreshIfNeeded uses that to avoid
    // stacking listeners.
    private var refreshSubscription: Disposable? = null

    // pauseManager is started here and stopped in onDestroy, so the two calls must stay paired.
    // loadInitialData runs only after every stream below has been subscribed.
    override fun init() {
        pauseManager.start()
        // skip(1) drops the first list, so only later changes expand or collapse the drawer. The
        // first drawer takes its expansion flag from the hasShiftChanges value built in
        // loadInitialData.
        compositeDisposable += shiftChangesInteractor.observeShiftChanges()
            .skip(1L)
            .subscribe(Consumer<List<ShiftChange>> {
                val drawer = drawerManager.setExpanded(it.isNotEmpty())
                mvpView?.showDrawer(drawer)
            }, Timber::e)

        // Each new shift list first starts or stops the foreground service and shift updates, then
        // rebuilds the shift menu.
        compositeDisposable += shiftInteractor.getShiftsObservable()
            .subscribe(Consumer<List<Shift>> { shifts ->
                syncServiceWithShifts(shifts)
                initShiftMenu()
            }, Timber::e)

        compositeDisposable += assignmentServiceInteractor.observeAssignments()
            .subscribe(
                Consumer<OptionalValue<Assignment>> { assignmentOptional ->
                    if (!assignmentOptional.isEmpty()) {
                        mvpView?.let { view ->
                            assignmentOptional.value?.let { view.showAssignment(it) }
                        }
                    } else {
                        mvpView?.hideAssignment()
                    }
                },
                Timber::e
            )

        // Metrica is told whether the courier is online before the menu is rebuilt. The menu
        // depends on this status, because initShiftMenu enables pause only when the courier is
        // offline.
        compositeDisposable += locationServiceInteractor.observeDelayStatus()
            .doOnNext(Consumer<LocationDelayStatus> {
                metricaHandler.setCourierOnline(it == LocationDelayStatus.COURIER_ONLINE)
            })
            .subscribe(
                Consumer<LocationDelayStatus> {
                    // Обрабатывает события от сервиса локации
                    initShiftMenu()
                },
                Timber::e
            )

        compositeDisposable += courierInfoInteractor.courierInfoChanges()
            .subscribe(
                Consumer<CourierInfo> { courierInfo ->
                    // Warn when the device offset differs from the Joda default zone offset
                    val rawOffset = Calendar.getInstance().timeZone.rawOffset
                    if (DateTimeZone.getDefault().toTimeZone().rawOffset != rawOffset) {
                        mvpView?.showTimeZoneWarning()
                    }
                    // A null name becomes an empty string, so showProfile always receives text.
                    val name = courierInfo.name ?: ""
                    val status = courierStatusConverter.getStatusText(courierInfo.status)
                    mvpView?.showProfile(name, status)
                },
                Timber::e
            )

        // Events collected before this presenter existed are handled once here. Each one is
        // reported to metrica, but only one announce is shown, and then the holder is cleared so
        // the same events are not reported again.
        val announceEvents = locationAnnounceEventsHolder.getEvents()
        if (announceEvents.isNotEmpty()) {
            announceEvents.forEach {
                metricaHandler.reportEvent(AnnounceMetricaEvent(it.taskId))
            }
            mvpView?.showLocationAnnounce()
            locationAnnounceEventsHolder.clear()
        }
        // Live events follow the same report, show and clear steps as the pending ones above.
        compositeDisposable += locationServiceInteractor.observeAnnounceEvents()
            .subscribe(Consumer<LocationAnnounceEvent> {
                metricaHandler.reportEvent(AnnounceMetricaEvent(it.taskId))
                mvpView?.showLocationAnnounce()
                locationAnnounceEventsHolder.clear()
            }, Timber::e)

        // The stored time of the last auth may be absent, in which case its null value is passed
        // through together with the token type. Success is ignored.
        compositeDisposable += loginInteractor.getTimeLastAuth()
            .flatMapCompletable(Function<OptionalValue<Long>, CompletableSource> { optionalTimeLastAuth ->
                pushInteractor.sendPushTokenWithType(optionalTimeLastAuth.value, "new_token")
            })
            .subscribe(Action {}, Timber::e)

        // Обработчик входящих заказов
        compositeDisposable += orderInteractor.observeOrderUpdates()
            .observeOn(schedulerProvider.mainThread())
            .subscribe(Consumer<Order> { newOrder ->
                forwardOrder(newOrder)
            }, Timber::e)

        // throttleFirst passes the first event and drops the rest for 2 s, and each passed event
        // then waits 1.5 s. For example, events at 0, 500 and 2100 ms pass only the first and the
        // third, which are shown at 1500 and 3600 ms.
        compositeDisposable += errorBottomSheetMediator
            .observeEvents()
            .throttleFirst(2000L, TimeUnit.MILLISECONDS)
            .delay(1500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.mainThread())
            .subscribe(Consumer<ErrorSheetEvent> {
                when (it) {
                    is ErrorSheetEvent.NoConnection -> mvpView?.showNoConnectionSheet()
                    is ErrorSheetEvent.Message -> mvpView?.showErrorSheet(it.text, false)
                    is ErrorSheetEvent.Hide -> mvpView?.hideErrorSheet()
                }
            }, Timber::e)

        // switchMapSingle drops any pending lookup when a newer order list arrives.
        // distinctUntilChanged keeps the view from being told the same model twice in a row.
        compositeDisposable += orderInteractor
            .observeOrders()
            .switchMapSingle(Function<List<Order>, Single<NavigationToYandexProModel>> {
                orderInteractor
                    .getNonDeliveredOrders()
                    .flatMap(Function<List<Order>, Single<NavigationToYandexProModel>> { activeOrders ->
                        shiftInteractor.getYandexProNavigation(activeOrders)
                    })
            })
            .distinctUntilChanged()
            .subscribe(
                Consumer<NavigationToYandexProModel?> { model ->
                    model?.let {
                        // HARD shows the prompt with false and SOFT shows it with true. Any other
                        // model leaves the view untouched.
                        when (it) {
                            NavigationToYandexProModel.HARD -> {
                                mvpView?.showYandexProNavigation(false)
                            }
                            NavigationToYandexProModel.SOFT -> {
                                mvpView?.showYandexProNavigation(true)
                            }
                            else -> {
                                // ничего не делать
                            }
                        }
                    }
                },
                Timber::e
            )
        loadInitialData()
    }

    override fun onAssignmentCheckRequested() {
        checkAssignmentReasons()
    }

    override fun openSelfEmployedPackage() {
        selfEmployedPackageManager.open()
    }

    //region navigation
    override fun openOrders() {
        // Orders are opened with newRootScreen, while the other drawer targets use openScreen.
        flowRouter.newRootScreen(OrdersScreen())
    }

    override fun openBalance() {
        flowRouter.openScreen(BalanceScreen)
    }

    override fun openInfoPages() {
        flowRouter.openScreen(InfoPagesScreen)
    }

    override fun openEducation() {
        flowRouter.openScreen(EducationScreen)
    }

    override fun openShiftChanges() {
        flowRouter.openScreen(ShiftChangesScreen.INSTANCE)
    }

    override fun openProfile() {
        flowRouter.openScreen(ProfileScreen)
    }

    override fun openSettings() {
        flowRouter.openScreen(SettingsScreen)
    }

    // A user-selected state is sent with initializeShift false, while a restored state
    // (onShiftStateRestored) sends true.
    override fun onShiftStateSelected(state: String) = changeShiftState(state, false)

    override fun openFaq() {
        flowRouter.openScreen(FaqScreen)
    }

    override fun openStatistics() {
        flowRouter.openScreen(
            StatisticsScreen
        )
    }

    override fun openSupport() {
        flowRouter.openScreen(
            SupportScreen()
        )
    }

    override fun openRating() = flowRouter.openScreen(
        RatingScreen
    )

    override fun onShiftStateRestored(state: String) = changeShiftState(state, true)

    override fun playSampleAnnounce() {
        announceManager.addCommand(SampleAnnounce())
    }

    override fun openDocuments() {
        flowRouter.openScreen(
            DocumentsScreen
        )
    }

    override fun openYandexPro() {
        // The action is reported before navigation starts, so it is logged even if navigate fails.
        metricaHandler.reportAction("from_old_to_pro")
        yandexProNavigator.navigate()
    }

    override fun onBackPressed() {
        flowRouter.close()
    }

    override fun onShiftScreenRequested() {
        // Despite the method name, this clears the stored shift dates and the shift state error
        // and then opens the shift screen.
        deleteShift()
    }

    override fun logout() {
        // Errors go through the network error handler first. Whatever error still reaches the
        // subscriber is logged and shown as a logout error.
        compositeDisposable += loginInteractor.logOut()
            .compose(networkErrorResolver.completableErrorHandler())
            .subscribe(Action {}, Consumer<Throwable> {
                Timber.e(it)
                mvpView?.showLogoutError()
            })
    }

    override fun loadDrawerPages(
        selectedPage: Int
    ) {
        // This builds the drawer from cached data only, with the final buildMenu flag fixed at
        // false. When no courier info is cached, the static pages are not passed either, and the
        // menu gets no user info.
        compositeDisposable += courierInfoInteractor.getCachedCourierInfo()
            .zipWith(staticPageInteractor.getPages(), toPair())
            .subscribe(
                Consumer<Pair<ValueHolder<CourierInfo>, List<StaticPage>>> { (courierInfoHolder, pages) ->
                    val courierInfo = courierInfoHolder.value
                    val drawer = if (courierInfo != null) {
                        drawerManager.buildMenu(selectedPage, courierInfo, pages, false).apply {
                            withUserInfo(buildUserInfo(courierInfo))
                        }
                    } else {
                        drawerManager.buildMenu(selectedPage, null, null, false)
                    }
                    mvpView?.showDrawer(drawer)
                },
                Timber::e
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The deeplink listener is cleared so that the holder stops calling back into this
        // presenter once it is destroyed.
        deeplinkHolder.setListener(null)
        pauseManager.stop()
    }

    override fun onStaticPageClick(
        pageId: Int
    ) {
        // The page is looked up by id, and its title, url and id are passed on to the static page
        // screen.
        compositeDisposable += staticPageInteractor.getPage(pageId).subscribe(Consumer<StaticPage> { page ->
            flowRouter.openScreen(
                StaticPageScreen(
                    page.title,
                    page.url,
                    page.id
                )
            )
        }, Timber::e)
    }

    override fun checkDeeplink(isRestored: Boolean) {
        // There are three cases. With no deeplink on a fresh start the default screen is shown,
        // with no deeplink after a restore nothing changes, and with a deeplink present that
        // deeplink is handled.
        val deeplink = deeplinkHolder.getDeeplink()
        if (deeplink == null && !isRestored) {
            mvpView?.showDefaultScreen()
        } else if (deeplink != null) {
            handleDeeplink(deeplink)
        }
        // The listener reads the holder again when a callback arrives, so deeplinks that come
        // later are handled too. A callback with nothing stored is ignored.
        deeplinkHolder.setListener(object : DeeplinkHolder.Listener {
            override fun onDeeplinkReceived() {
                deeplinkHolder.getDeeplink()?.let { handleDeeplink(it) }
            }
        })
    }

    override fun changeCourierState(
        state: String
    ) {
        when (state) {
            "started" -> {
                // This waits until a current shift exists, then combines it with its date and
                // fresh courier info. Each call to the method adds another subscription.
                compositeDisposable += shiftInteractor.observeCurrentShift()
                    .filter { shiftOptional: OptionalValue<out Shift> -> !shiftOptional.isEmpty() }
                    .flatMap(Function<OptionalValue<out Shift>, Maybe<Triple<Shift, String, CourierInfo>>> { shiftOptional ->
                        val shift = shiftOptional.value
                        if (shift != null) {
                            Maybe.zip(
                                Maybe.just(shift),
                                shiftInteractor.getShiftDate(shift.id),
                                courierInfoInteractor.getCourierInfo().toMaybe(),
                                toTriple()
                            )
                        } else {
                            // This branch is taken only if the optional reports non-empty but
                            // holds null. The error ends up in Timber.
                            Maybe.error(Throwable("Shift must not be null!"))
                        }
                    })
                    .subscribe(Consumer<Triple<Shift, String, CourierInfo>> { (shift, date, courierInfo) ->
                        mvpView?.showShiftStarted(
                            shift.attributes.status.lowercase(),
                            courierInfo.type,
                            date,
                            shift.id
                        )
                    }, Timber::e)
            }
            "start_unplanned_shift" -> mvpView?.showUnplannedShiftStart()
            else -> mvpView?.showCourierState(state)
        }
    }

    //endregion

    // region impl
    private fun checkAssignmentReasons() {
        // Only side effects matter here; the emitted value is discarded.
        compositeDisposable += assignmentServiceInteractor.checkReasons().subscribe(Consumer<Any> {}, Timber::e)
    }

    private fun checkFnsNotifications() {
        compositeDisposable += notificationInteractor.loadNotifications().subscribe(Consumer<Any> {}, Timber::e)
    }

    private fun loadInitialData() {
        // handleLoadError runs before the subscriber's error consumer. On any HTTP error shift
        // updates stop, but only a connection error shows the network error and hides the shift
        // menu.
        compositeDisposable += shiftInteractor.loadCourierShifts()
            .doOnError(Consumer<Throwable> { t ->
                handleLoadError(t)
            })
            .subscribe(
                Consumer<List<Shift>> {
                    initShiftMenu()
                },
                object : HttpErrorConsumer() {
                    override fun onHttpError(msg: String, status: Int) {
                        configInteractor.stopShiftUpdates()
                        if (isConnectionError(status)) {
                            mvpView?.let {
                                it.showNetworkError()
                                it.showShiftMenu(false)
                            }
                        }
                    }
                }
            )

        // All three loads must succeed. The login defaults to an empty string when none is stored,
        // and the region may be empty.
        val courierInfoSingle = Single.zip(
            courierInfoInteractor.loadCourierInfo().doOnError(Consumer<Throwable> { t -> handleLoadError(t) }),
            loginInteractor.getStoredLogin().toSingle(""),
            courierInfoInteractor.loadCourierRegion().doOnError(Consumer<Throwable> { t -> handleLoadError(t) }),
            toTriple()
        )
            .doOnSuccess(Consumer<Triple<CourierInfo, String, ValueHolder<CourierRegion>>> { (courierInfo, login, region) ->
                checkSelfEmployed(courierInfo)
                handleAnnounceMode(courierInfo)
                metricaHandler.setUserProfile(login, courierInfo, region.value?.id)
                crashlyticsHandler.setUserId(courierInfo.id)
            })
            .map(Function<Triple<CourierInfo, String, ValueHolder<CourierRegion>>, ValueHolder<CourierInfo>> { (courierInfo) ->
                ValueHolder(courierInfo)
            })
            .onErrorResumeNext(Function<Throwable, SingleSource<ValueHolder<CourierInfo>>> {
                courierInfoInteractor.getCachedCourierInfo()
            })
        // This request has no error fallback, so if it fails the whole drawer zip fails and only
        // Timber sees it.
        val staticPagesSingle = staticPageInteractor.loadPages()
        // A failed load counts as having no shift changes. The drawer is still built after the
        // connection sheet is shown.
        val hasShiftChangesSingle = shiftChangesInteractor.loadShiftChanges()
            .doOnError(Consumer<Throwable> { t -> handleLoadError(t) })
            .map(Function<List<ShiftChange>, Boolean> { it.isNotEmpty() })
            .onErrorReturn(Function<Throwable, Boolean> { false })
        compositeDisposable += Single.zip(courierInfoSingle, staticPagesSingle, hasShiftChangesSingle, toTriple())
            .map(Function<Triple<ValueHolder<CourierInfo>, List<StaticPage>, Boolean>, DrawerViewModel> { (courierInfoHolder, pages, hasShiftChanges) ->
                val courierInfo = courierInfoHolder.value
                // User info is attached only when courier info exists, either freshly loaded or
                // cached.
                val drawerViewModel = drawerManager.buildMenu(courierInfo, pages, hasShiftChanges)
                if (courierInfo != null) {
                    drawerViewModel.withUserInfo(buildUserInfo(courierInfo))
                }
                drawerViewModel
            })
            .subscribe(Consumer<DrawerViewModel> { drawerViewModel ->
                mvpView?.showDrawer(drawerViewModel)
            }, Timber::e)
    }

    private fun initShiftMenu() {
        // zipWith pairs the first current-shift value with the first delay status. Each call
        // creates a new subscription.
        compositeDisposable += shiftInteractor.observeCurrentShift()
            .zipWith(locationServiceInteractor.currentDelayStatus(), toPair())
            .subscribe(
                Consumer<Pair<OptionalValue<out Shift>, LocationDelayStatus>> { (shiftOptional, status) ->
                    val shift = shiftOptional.value
                    // Pause is enabled only for COURIER_OFFLINE. COURIER_ONLINE or any other
                    // status turns it off.
                    val enablePause = status == LocationDelayStatus.COURIER_OFFLINE
                    if (shift != null) {
                        val meta = shift.attributes.state
                        // A shift counts as running when it has a state whose finishedAt is null.
                        // Otherwise the plain menu is shown with true.
                        if (meta != null && meta.attributes?.finishedAt == null) {
                            val timeLogs = shift.attributes.eventList
                            // The menu follows the latest event only. For example, events
                            // [started, paused] give the paused menu, while [paused, resumed] or
                            // an empty list give the active menu.
                            if (timeLogs.isNotEmpty() &&
                                timeLogs.last().attributes.type == "paused"
                            ) {
                                mvpView?.showPausedShiftMenu(true, enablePause)
                            } else {
                                mvpView?.showActiveShiftMenu(true, enablePause)
                            }
                        } else {
                            mvpView?.showShiftMenu(true)
                        }
                    } else {
                        mvpView?.showShiftMenu(false)
                    }
                },
                Timber::e
            )
    }

    /**
     * Reloads the initial data once the error bottom sheet requests a refresh
     */
    private fun refreshIfNeeded() {
        // handleLoadError is wired into four error paths of loadInitialData, so this guard keeps a
        // single listener however many of them fail.
        val subscription = refreshSubscription
        if (subscription == null || subscription.isDisposed) {
            refreshSubscription = errorBottomSheetMediator
                .observeRefreshEvents()
                .subscribe(Consumer<RefreshEvent> {
                    // The listener disposes of itself and resets the field before reloading, so
                    // any load error during the reload can install a new listener.
                    refreshSubscription?.dispose()
                    refreshSubscription = null
                    loadInitialData()
                }, Timber::e)
            compositeDisposable.add(refreshSubscription!!)
        }
    }

    private fun reloadShifts() {
        // Reloads the shift list after a server code that requires it. The result is ignored here
        // and reaches the view through the shifts stream subscribed in init.
        compositeDisposable += shiftInteractor.loadCourierShifts().subscribe(Consumer<Any> {}, Timber::e)
    }

    private fun buildUserInfo(courierInfo: CourierInfo) = UserInfoViewItem(
        courierInfo.name.orEmpty(),
        courierStatusConverter.getStatusText(courierInfo.status)
    )

    private fun deleteShift() {
        // The shift state error is cleared only after the dates have been cleared. The shift
        // screen opens only if both steps succeed.
        compositeDisposable += shiftInteractor
            .clearShiftDates()
            .andThen(shiftInteractor.clearShiftStateError())
            .subscribe(Action {
                flowRouter.openChain(ShiftScreen())
            }, Timber::e)
    }

    private fun changeShiftState(
        state: String,
        initializeShift: Boolean
    ) {
        // This takes the current shift, the first location fix and the courier info, and sends the
        // requested state at that point together with the courier type.
        compositeDisposable += Single.zip(
            shiftInteractor.observeCurrentShift(),
            locationServiceInteractor.observeLocation().firstOrError(),
            courierInfoInteractor.getCourierInfo(),
            toTriple()
        )
            .flatMapCompletable(Function<Triple<OptionalValue<out Shift>, DeviceLocationModel, CourierInfo>, CompletableSource> { (shiftOptional, location, courierInfo) ->
                shiftInteractor.changeShiftState(LocationPoint(location.latitude, location.longitude), shiftOptional.value!!.id, courierInfo.type, initializeShift, state, true)
            })
            .doOnEvent(Consumer<Throwable> {
                mvpView?.onShiftStateError()
            })
            .compose(networkErrorResolver.completableErrorHandler())
            .subscribe(
                Action {
                    // Only the "stopped" state has a success callback. Other states rely on the
                    // shift streams to update the view.
                    if (state == "stopped") {
                        mvpView?.onShiftStopped()
                    }
                },
                object : ServerErrorConsumer() {
                    override fun onServerError(msg: String, code: String, status: Int) {
                        // Errors are routed in order. A connection error shows the network error,
                        // the two listed codes show a shift time error with the requested state,
                        // reload codes refetch shifts, and anything else shows the server message.
                        if (!isConnectionError(status)) {
                            if (code != "core.courier_shift.shift_flow_manager.validator.stop.end_time" &&
                                code != "core.courier_shift.shift_flow_manager.validator.start.too_late"
                            ) {
                                if (ShiftErrorCodes.reloadRequiredCodes().contains(code)) {
                                    reloadShifts()
                                } else {
                                    mvpView?.showError(msg)
                                }
                            } else {
                                mvpView?.showShiftTimeError(msg, state)
                            }
                        } else {
                            mvpView?.showNetworkError()
                        }
                    }
                }
            )
    }

    private fun handleDeeplink(deeplinkPoint: Deeplink) {
        // If resolving the deeplink fails, the result is an empty list and nothing is opened. The
        // work runs on the io scheduler, and navigation happens on the main thread.
        compositeDisposable += deeplinkHandler.handleDeeplink(deeplinkPoint)
            .onErrorReturn(Function<Throwable, List<NavigationScreen>> { emptyList() })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(Consumer<List<NavigationScreen>> { screens ->
                // Action screens are performed right away, the others are opened as a chain
                screens
                    .filter { it is ActionScreen }
                    .map { it as ActionScreen }
                    .forEach { it.perform() }
                val navigationScreens = screens.filterNot { it is ActionScreen }.toTypedArray()
                // When the list holds only action screens, nothing is pushed onto the router.
                if (navigationScreens.isNotEmpty()) {
                    flowRouter.openChain(*navigationScreens)
                }
            })
    }

    private fun syncServiceWithShifts(shifts: List<Shift>) {
        // One active shift is enough to start the service and shift updates. An empty list or a
        // list with no active shift stops both.
        if (shifts.any { it.isActive() }) {
            foregroundServiceHandler.startService()
            configInteractor.startShiftUpdates()
        } else {
            foregroundServiceHandler.stopService()
            configInteractor.stopShiftUpdates()
        }
    }

    private fun handleLoadError(it: Throwable) {
        // Only IOException is handled here: it shows the connection sheet and waits for a refresh
        // request. Other errors are left to each subscriber's own error handling.
        when (it) {
            is IOException -> {
                errorBottomSheetMediator.showConnectionError()
                refreshIfNeeded()
            }
        }
    }

    private fun handleAnnounceMode(
        courierInfo: CourierInfo
    ) {
        // Deaf couriers see a notice and get the deaf announce mode. Every other courier is set
        // back to normal mode, so a mode from an earlier load is replaced.
        if (courierInfo.options.isDeaf) {
            mvpView?.showDeafModeNotice()
            announceManager.setMode(AnnounceManager.AnnounceMode.MODE_DEAF)
        } else {
            announceManager.setMode(AnnounceManager.AnnounceMode.MODE_NORMAL)
        }
    }

    private fun forwardOrder(order: Order) {
        if (shouldShowOrder(order)) {
            mvpView?.showNewOrder(order)
        }
    }

    private fun checkSelfEmployed(userInfo: CourierInfo) {
        // Only "self_employed" couriers trigger the assignment and notification checks and switch
        // the foreground service to self-employed mode. Other employment types change nothing
        // here.
        if (userInfo.employmentType == "self_employed") {
            checkAssignmentReasons()
            checkFnsNotifications()
            foregroundServiceHandler.enableSelfEmployedMode()
        }
    }

    //endregion
}
