/*
 * Static setters that place dependencies into MainActivity fields; each method writes exactly one
 * field and nothing else. They can run in any order, but each must be called on a live activity
 * before any code reads that field.
 */
package unnamed;

import com.github.terrakok.cicerone.NavigatorHolder;

import ru.mimezo.courier.ui.activities.drawer.DrawerController;
import ru.mimezo.courier.ui.activities.main.MainActivity;
import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import ru.yandex.protector.sdk.perm.PermissionUpdater;

public final class MainActivityInjector {

    public static void injectLocationErrorResolver(MainActivity mainActivity, LocationErrorResolver locationErrorResolver) {
        mainActivity.locationErrorResolver = locationErrorResolver;
    }

    public static void injectCameraPermissionHandler(MainActivity mainActivity, CameraPermissionHandler cameraPermissionHandler) {
        mainActivity.cameraPermissionHandler = cameraPermissionHandler;
    }

    public static void injectDrawerController(MainActivity mainActivity, DrawerController drawerController) {
        mainActivity.drawerController = drawerController;
    }

    public static void injectPermissionUpdater(MainActivity mainActivity, PermissionUpdater permissionUpdater) {
        mainActivity.permissionUpdater = permissionUpdater;
    }

    public static void injectConfigProvider(MainActivity mainActivity, ConfigProvider configProvider) {
        mainActivity.configProvider = configProvider;
    }

    /**
     * The PickerExperiments instance is stored in the field named abProvider, not in a field named
     * after its type.
     */
    public static void injectAbProvider(MainActivity mainActivity, PickerExperiments pickerExperiments) {
        mainActivity.abProvider = pickerExperiments;
    }

    /**
     * Only a reference is assigned here; the holder stays in use elsewhere.
     */
    public static void injectNavigatorHolder(MainActivity mainActivity, NavigatorHolder navigatorHolder) {
        mainActivity.navigatorHolder = navigatorHolder;
    }
}
