/*
 * Builds the SDK's object graph once, in the constructor, and exposes seven of the objects through
 * getters. One AndroidDeviceInfo and one EventDispatcher are shared by many components. One
 * SafeExecutor and one NativeMethodsProviderImpl are shared by the device-info collector, the
 * detects provider and the encryptor. One LocationPermissionCollector backs the permission
 * updater, the lifecycle adapter and the detects provider. Each object is created before anything
 * that takes it as an argument, and the static init makes a new factory, with its own shared
 * objects, on each call.
 */
package ru.yandex.protector.sdk;

import android.content.Context;

import ru.yandex.protector.sdk.connectivity.android.AndroidConnectivityMonitor;
import ru.yandex.protector.sdk.deviceinfo.DeviceInfoProvider;
import ru.yandex.protector.sdk.deviceinfo.collector.DeviceInfoCollector;
import ru.yandex.protector.sdk.encrypt.Encryptor;
import ru.yandex.protector.sdk.encrypt.jni.NativeEncryptor;
import ru.yandex.protector.sdk.environment.DevicePackageController;
import ru.yandex.protector.sdk.environment.UserDataProvider;
import ru.yandex.protector.sdk.environment.device.AndroidDeviceInfo;
import ru.yandex.protector.sdk.environment.device.DevicePackageControllerImpl;
import ru.yandex.protector.sdk.environment.device.PackageQuery;
import ru.yandex.protector.sdk.event.handle.EventHandler;
import ru.yandex.protector.sdk.event.handle.impl.EventDispatcher;
import ru.yandex.protector.sdk.executor.SafeExecutor;
import ru.yandex.protector.sdk.executor.ThreadPoolHolder;
import ru.yandex.protector.sdk.jni.impl.NativeMethodsProviderImpl;
import ru.yandex.protector.sdk.lifecycle.LifecycleProvider;
import ru.yandex.protector.sdk.lifecycle.adapter.LifecycleProviderAdapter;
import ru.yandex.protector.sdk.location.LocationInfoProvider;
import ru.yandex.protector.sdk.perm.PermissionUpdater;
import ru.yandex.protector.sdk.perm.PermissionsProvider;
import ru.yandex.protector.sdk.perm.impl.PermissionCheckerImpl;
import ru.yandex.protector.sdk.perm.impl.PermissionUpdaterImpl;
import ru.yandex.protector.sdk.perm.impl.PermissionsProviderImpl;
import ru.yandex.protector.sdk.sensor.impl.AirplaneModeCounter;
import ru.yandex.protector.sdk.sensor.impl.ConnectivityChangeCounter;
import ru.yandex.protector.sdk.sensor.impl.LocationPermissionCollector;
import ru.yandex.protector.sdk.sensor.impl.ProviderChangeCounter;
import ru.yandex.protector.sdk.sign.DetectsProvider;
import ru.yandex.protector.sdk.sign.impl.DetectsProviderImpl;

/**
 * Factory is for module providers
 */
public final class DependenciesFactory {

    public final DetectsProvider detectsProvider;

    public final DeviceInfoProvider deviceInfoProvider;

    public final Encryptor encryptor;

    public final LifecycleProvider lifecycleProvider;

    public final DevicePackageController packageController;

    public final PermissionUpdater permissionUpdater;

    public final PermissionsProviderImpl permissionsProvider;

    public DependenciesFactory(final Context context,
                               final EventHandler eventHandler,
                               final LocationInfoProvider locationInfoProvider,
                               final UserDataProvider userDataProvider) {
        final AndroidDeviceInfo androidDeviceInfo = new AndroidDeviceInfo(context);
        // The dispatcher wraps the caller's event handler together with the device info, and it is
        // passed to many of the objects built below.
        final EventDispatcher eventDispatcher = new EventDispatcher(eventHandler, androidDeviceInfo);
        final PermissionCheckerImpl permissionChecker = new PermissionCheckerImpl(context, eventDispatcher);
        final PackageQuery packageQuery = new PackageQuery(context, eventDispatcher);
        final NativeMethodsProviderImpl nativeMethodsProvider = new NativeMethodsProviderImpl(context, eventDispatcher);

        // This monitor is shared by the location-permission collector and all three counters
        // constructed next.
        final AndroidConnectivityMonitor androidConnectivityMonitor =
                new AndroidConnectivityMonitor(context, eventDispatcher, androidDeviceInfo);

        // In this class the pool is used only to build the SafeExecutor, and that single executor
        // is handed to the device-info collector, the detects provider and the encryptor.
        final ThreadPoolHolder threadPoolHolder = new ThreadPoolHolder(eventDispatcher, androidDeviceInfo);
        final SafeExecutor safeExecutor = new SafeExecutor(threadPoolHolder, eventDispatcher);

        // One collector instance is given to the permission updater, the lifecycle adapter and the
        // detects provider, so all three work on the same object.
        final LocationPermissionCollector locationPermissionCollector = new LocationPermissionCollector(
                androidDeviceInfo,
                androidConnectivityMonitor,
                permissionChecker
        );

        final AirplaneModeCounter airplaneModeCounter = new AirplaneModeCounter(
                androidDeviceInfo,
                androidConnectivityMonitor
        );

        final ProviderChangeCounter providerChangeCounter = new ProviderChangeCounter(
                androidDeviceInfo,
                androidConnectivityMonitor
        );

        final ConnectivityChangeCounter connectivityChangeCounter = new ConnectivityChangeCounter(
                androidDeviceInfo,
                androidConnectivityMonitor
        );

        // Assigned before deviceInfoProvider, because the device-info collector takes this
        // controller as an argument.
        packageController = new DevicePackageControllerImpl(packageQuery, eventDispatcher);

        // Built with no arguments, so it is connected to none of the other objects here.
        permissionsProvider = new PermissionsProviderImpl();

        permissionUpdater = new PermissionUpdaterImpl(locationPermissionCollector);

        lifecycleProvider = new LifecycleProviderAdapter(locationPermissionCollector);

        deviceInfoProvider = new DeviceInfoCollector(
                androidDeviceInfo,
                packageController,
                locationInfoProvider,
                userDataProvider,
                safeExecutor,
                nativeMethodsProvider,
                eventDispatcher
        );

        // Receives all three counters and the location collector, together with the shared user
        // data provider, native provider, executor and dispatcher.
        detectsProvider = new DetectsProviderImpl(
                locationPermissionCollector,
                airplaneModeCounter,
                providerChangeCounter,
                connectivityChangeCounter,
                userDataProvider,
                nativeMethodsProvider,
                safeExecutor,
                eventDispatcher,
                4
        );

        // Shares the native methods provider and the executor with the providers above, and also
        // gets the caller's user data provider.
        encryptor = new NativeEncryptor(
                nativeMethodsProvider,
                safeExecutor,
                userDataProvider
        );
    }

    /**
     * Identical to calling the constructor; nothing is cached, so each call constructs every
     * component again.
     */
    public static DependenciesFactory init(final Context context,
                                           final EventHandler eventHandler,
                                           final LocationInfoProvider locationInfoProvider,
                                           final UserDataProvider userDataProvider) {
        return new DependenciesFactory(context, eventHandler, locationInfoProvider, userDataProvider);
    }

    public DetectsProvider getDetectsProvider() {
        return detectsProvider;
    }

    public DeviceInfoProvider getDeviceInfoProvider() {
        return deviceInfoProvider;
    }

    public Encryptor getEncryptor() {
        return encryptor;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public DevicePackageController getPackageController() {
        return packageController;
    }

    public PermissionUpdater getPermissionUpdater() {
        return permissionUpdater;
    }

    /**
     * Returns the stored PermissionsProviderImpl under its interface type.
     */
    public PermissionsProvider getPermissionsProvider() {
        return permissionsProvider;
    }
}
