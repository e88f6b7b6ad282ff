package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Set;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.shift.pause.PauseManager;
import ru.mimezo.courier.utils.announce.AnnounceManager;
import ru.yandex.protector.sdk.perm.PermissionUpdater;
import ru.yandex.protector.sdk.sign.DetectsProvider;

/**
 * Graph exposed to dependent components; for example, OrderComponent2's builder requires an
 * instance of this type. Each getter is one object a child component may read.
 */
public interface AppComponent2 {

    MainDependency getMainDependency();

    Preferences getPreferences();

    Analytics getAnalytics();

    LocationTracker getLocationTracker();

    MetricaHandler getMetricaHandler();

    ShiftManager getShiftManager();

    PickerExperiments getPickerExperiments();

    AppExceptionHandler getAppExceptionHandler();

    ConfigProvider getConfigProvider();

    CameraPermissionHandler getCameraPermissionHandler();

    CourierInfoInteractor getCourierInfoInteractor();

    WebSocketClient getWebSocketClient();

    LocationErrorResolver getLocationErrorResolver();

    NotificationsHelper getNotificationsHelper();

    /**
     * All registered interceptors come back together as one Set; no iteration order is promised.
     */
    Set<RequestInterceptor> getRequestInterceptors();

    DetectsProvider getDetectsProvider();

    PackInteractor getPackInteractor();

    ShiftLocationsInteractor getShiftLocationsInteractor();

    LocationInteractor getLocationInteractor();

    DebugStandUrls getDebugStandUrls();

    /**
     * All deeplink handlers come back together as one Set; no iteration order is promised.
     */
    Set<DeeplinkHandler> getDeeplinkHandlers();

    PickerRepository getPickerRepository();

    AnnounceManager getAnnounceManager();

    ShiftRepository getShiftRepository();

    SoundPlayer getSoundPlayer();

    UserRepository getUserRepository();

    /**
     * Member injection: fills the app object's fields rather than returning a value like the
     * getters.
     */
    void inject(BigfoodCourierApp app);

    AuthRepository getAuthRepository();

    Context getContext();

    ApiService getApiService();

    OrderTimerCountdown getOrderTimerCountdown();

    PickerInteractor getPickerInteractor();

    ThemeSettings getThemeSettings();

    NetworkErrorResolver getNetworkErrorResolver();

    ThanksCourierShownManager getThanksCourierShownManager();

    SchedulerProvider getSchedulerProvider();

    OrderManager getOrderManager();

    PauseManager getPauseManager();

    TimeProvider getTimeProvider();

    CourierShiftManager getCourierShiftManager();

    PermissionUpdater getPermissionUpdater();

    InfoPagesDependency getInfoPagesDependency();

    SharedPrefs getSharedPrefs();

    RepositoryWrapper getRepositoryWrapper();

    NotificationSyncUseCase getNotificationSyncUseCase();

    MultideliveryRepository getMultideliveryRepository();

    MultideliveryLogger getMultideliveryLogger();

    BalanceDependency getBalanceDependency();

    Toggleable getToggleable();

    Gson getGson();

    FileStore getFileStore();

    PushNotificationInteractor getPushNotificationInteractor();
}
