package unnamed;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.gson.Gson;

import java.util.Set;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import ru.mimezo.courier.ui.features.navigation.OrderNavigationHandler;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.shift.pause.PauseManager;
import ru.mimezo.courier.utils.announce.AnnounceManager;
import ru.yandex.protector.sdk.perm.PermissionUpdater;
import ru.yandex.protector.sdk.sign.DetectsProvider;

/**
 * Graph exposed to dependent components; for example, OrderComponent2's builder requires an
 * instance of this type. Each getter is one object a child component may read; the child
 * components know several objects under getter names that differ from their types
 * (getAuthState is the MetricaHandler, getTimerService the activity router, ...).
 */
public interface AppComponent2 {

    Analytics getAnalytics();

    LocationInteractor getLocationTracker();

    MetricaHandler getMetricaHandler();

    PickerExperiments getPickerExperiments();

    ConfigProvider getConfigProvider();

    CameraPermissionHandler getCameraPermissionHandler();

    CourierInfoInteractor getCourierInfoInteractor();

    LocationErrorResolver getLocationErrorResolver();

    /**
     * The config interactor.
     */
    ConfigInteractor getNotificationsHelper();

    DetectsProvider getDetectsProvider();

    ShiftLocationInteractor getShiftLocationsInteractor();

    LocationInteractor getLocationInteractor();

    DebugStandUrls getDebugStandUrls();

    Set<DeeplinkHandler> getDeeplinkHandlers();

    /**
     * The foreground service handler.
     */
    ErrorHandler getPickerRepository();

    AnnounceManager getAnnounceManager();

    ShiftRepository getShiftRepository();

    void inject(BigfoodCourierApp app);

    AuthInteractor getAuthRepository();

    Context getContext();

    /**
     * The A/B experiments interactor.
     */
    AbInteractor getApiService();

    OrderTimerCountdown getOrderTimerCountdown();

    PickerInteractor getPickerInteractor();

    ThemeSettings getThemeSettings();

    NetworkErrorResolver getNetworkErrorResolver();

    ThanksCourierShownManager getThanksCourierShownManager();

    SchedulerProvider2 getSchedulerProvider();

    OrderManager getOrderManager();

    PauseManager getPauseManager();

    LocationAnnounceEventsHolder getTimeProvider();

    CourierShiftManager getCourierShiftManager();

    PermissionUpdater getPermissionUpdater();

    ThemeSettings getSharedPrefs();

    NotificationSyncUseCase getNotificationSyncUseCase();

    MultideliveryRepository getMultideliveryRepository();

    MultideliveryLogger getMultideliveryLogger();

    Toggleable getToggleable();

    Gson getGson();

    AssignmentServiceInteractor getFileStore();

    PushNotificationInteractor getPushNotificationInteractor();

    // The getters below are the names the child components call.

    MetricaHandler getAuthState();

    StaticPageInteractor getBluetoothHelper();

    SchedulerProvider2 getCommentFormatter();

    OrderTimerCountdown getCouriersRepository();

    CameraPermissionHandler getGeoService();

    /**
     * The flow router.
     */
    AppException getLocaleHelper();

    ShiftLocationInteractor getMapController();

    ThanksCourierShownManager getMapProvider();

    PickerExperiments getNetworkClient();

    MultideliveryRepository getNotifier();

    CourierShiftManager getPauseCalculator();

    ConfigProvider getRemoteConfig();

    CourierInfoInteractor getResourceProvider();

    /**
     * The navigator holder of the activity router.
     */
    NavigatorHolder getSessionStore();

    /**
     * The activity router.
     */
    MultideliveryLogger getTimerService();

    PushNotificationInteractor getUpdateChecker();

    DisconnectBottomSheetMediator getDisconnectBottomSheetMediator();

    ErrorBottomSheetMediator getErrorBottomSheetMediator();

    SelfEmployedPackageManager getSelfEmployedPackageManager();

    OrderNavigationHandler getOrderNavigationHandler();

    DeeplinkHolder getDeeplinkHolder();

    /**
     * The navigator holder of the flow router (getLocaleHelper, getFlowRouter).
     */
    NavigatorHolder getFlowNavigatorHolder();

    FlowRouter getFlowRouter();

    /**
     * The foreground service handler (also getPickerRepository).
     */
    ErrorHandler getErrorHandler();

    AnalyticsTracker getAnalyticsTracker();

    ShiftLocationRepository getShiftLocationRepository();

    ShiftChangesInteractor getShiftChangesInteractor();

    ShiftLimiterManager getShiftLimiterManager();

    PackInteractor getPackInteractor();

    PackInteractor getCommentInteractor();

    TimeManager getTimeManager();

    LocationTracker getLocationService();

    RepositoryWrapper getRepositoryWrapper();
}
