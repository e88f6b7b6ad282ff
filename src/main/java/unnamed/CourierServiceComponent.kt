package unnamed

import ru.mimezo.courier.service.CourierService
import ru.mimezo.courier.service.ServicePresenterImpl
import ru.mimezo.courier.utils.PollingOrdersDisconnectTimer

/**
 * Builds the courier service's presenter from the app component. The presenter and the helpers
 * made here live as long as the service.
 */
class CourierServiceComponent(private val component: AppComponent2) {

    fun inject(service: CourierService) {
        service.presenter = createPresenter()
        service.metricaHandler = component.metricaHandler
    }

    fun createPresenter(): ServicePresenterImpl {
        val locationTracker = component.locationService
        val configInteractor = component.notificationsHelper
        return ServicePresenterImpl(
            component.pickerInteractor,
            component.orderManager,
            component.courierShiftManager,
            component.courierInfoInteractor,
            component.locationInteractor,
            component.multideliveryRepository,
            component.fileStore,
            component.notificationSyncUseCase,
            OrderTransitionCreator(),
            ActivityTracking(component.metricaHandler),
            component.shiftChangesInteractor,
            LocationAnnouncementNotificationHelper(component.context),
            component.metricaHandler,
            component.announceManager,
            TeleportAnomalyDetector(),
            // The tracker's own config manager, so a new config restarts its updates.
            locationTracker.locationConfigManager,
            // The store the config interactor fills.
            configInteractor.pollingConfigStore,
            configInteractor,
            component.apiService,
            locationTracker,
            component.repositoryWrapper,
            PollingOrdersDisconnectTimer(component.schedulerProvider),
            component.disconnectBottomSheetMediator,
            component.detectsProvider
        )
    }
}
