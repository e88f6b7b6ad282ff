/*
 * Static injection helpers for MainFlowFragment. Each method writes one passed dependency straight
 * into the matching fragment field, with no checks, so a null argument is stored as null. A field
 * holds its dependency only after the matching method has run.
 */
package unnamed;

import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import ru.mimezo.courier.ui.features.main.MainFlowFragment;

public final class MainFlowFragmentInjector {

    /**
     * The parameter uses Cicerone's NavigatorHolder by its fully qualified name.
     */
    public static void injectNavigatorHolder(final MainFlowFragment mainFlowFragment, final com.github.terrakok.cicerone.NavigatorHolder navigationHolder) {
        mainFlowFragment.navigatorHolder = navigationHolder;
    }

    public static void injectConfigProvider(final MainFlowFragment mainFlowFragment, final ConfigProvider configProvider) {
        mainFlowFragment.configProvider = configProvider;
    }

    public static void injectLocationErrorResolver(final MainFlowFragment mainFlowFragment, final LocationErrorResolver locationErrorResolver) {
        mainFlowFragment.locationErrorResolver = locationErrorResolver;
    }

    public static void injectCameraPermissionHandler(final MainFlowFragment mainFlowFragment, final CameraPermissionHandler cameraPermissionHandler) {
        mainFlowFragment.cameraPermissionHandler = cameraPermissionHandler;
    }

    /**
     * The foreground-service field receives an ErrorHandler, so any ErrorHandler implementation
     * fits here.
     */
    public static void injectForegroundServiceHandler(final MainFlowFragment mainFlowFragment, final ErrorHandler foregroundServiceHandler) {
        mainFlowFragment.foregroundServiceHandler = foregroundServiceHandler;
    }
}
