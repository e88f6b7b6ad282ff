/*
 * Keeps an in-memory map from package name to PInfo, backed by a PackageRegistry. The map is
 * filled from the registry the first time any public method runs. Every method is synchronized and
 * reports its activity to the event handler: a duration event after each load, a package event for
 * each add or remove, and an invalid-package event for each entry the registry marks invalid.
 * Lookups that miss, or that find an invalid entry, fall back to asking the registry for that
 * single package.
 */
package ru.yandex.protector.sdk.environment.device;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ru.yandex.protector.sdk.environment.DevicePackageController;
import ru.yandex.protector.sdk.environment.PInfo;
import ru.yandex.protector.sdk.environment.PackageRegistry;
import ru.yandex.protector.sdk.event.entity.internal.DurationEvent;
import ru.yandex.protector.sdk.event.entity.internal.InvalidPackageEvent;
import ru.yandex.protector.sdk.event.entity.internal.PackageEvent;
import ru.yandex.protector.sdk.event.handle.EventHandler2;

public final class DevicePackageControllerImpl implements DevicePackageController {

    public final PackageRegistry registry;

    public final EventHandler2 eventHandler;

    // loaded lazily on first access
    public Map<String, PInfo> packageMap;

    public DevicePackageControllerImpl(PackageRegistry registry,
            EventHandler2 eventHandler) {
        this.registry = registry;
        this.eventHandler = eventHandler;
    }

    /**
     * Rebuilds the map from scratch. Invalid entries are left out and reported instead, and the
     * elapsed time in nanoseconds goes out as the "package_loading" duration.
     */
    private synchronized void loadPackages() {
        final long time = System.nanoTime();
        packageMap = new ConcurrentHashMap<String, PInfo>();
        final Set<PInfo> packageSet = registry.getAllPackages();
        for (PInfo info : packageSet) {
            if (info.isValid()) {
                packageMap.put(info.getPackName(), info);
            } else {
                sendInvalidEvent(info);
            }
        }
        final long duration = System.nanoTime() - time;
        sendLoadingEvent(duration);
    }

    private void sendLoadingEvent(long duration) {
        eventHandler.handleEvent(new DurationEvent("package_loading", duration));
    }

    private void sendPackageEvent(String packName) {
        eventHandler.handleEvent(new PackageEvent(packName));
    }

    private void sendInvalidEvent(PInfo invalidInfo) {
        eventHandler.handleEvent(new InvalidPackageEvent(invalidInfo));
    }

    /**
     * The package event goes out before any lazy load, so on the first call it comes before the
     * loading duration event. The fresh registry entry replaces any cached entry with the same
     * name.
     */
    @Override
    public synchronized void addPackage(String packName) {
        sendPackageEvent(packName);

        if (null == packageMap) {
            loadPackages();
        }

        final PInfo newPackageInfo = registry.getPackage(packName);
        // Stores only a valid entry, like getByName.
        if (null != newPackageInfo && newPackageInfo.isValid()) {
            packageMap.put(packName, newPackageInfo);
        } else {
            sendInvalidEvent(newPackageInfo);
        }
    }

    @Override
    public synchronized Set<PInfo> getAll() {
        if (null == packageMap) {
            loadPackages();
        }
        final Collection<PInfo> values = packageMap.values();
        return new HashSet<PInfo>(values);
    }

    @Override
    public synchronized Set<String> getAllNames() {
        if (null == packageMap) {
            loadPackages();
        }
        // ConcurrentHashMap.keySet returns a live view: later adds and removes show up in it, and
        // removing a name from it also removes the cached entry.
        return packageMap.keySet();
    }

    /**
     * Only valid entries are ever cached, so a miss means the package is either new or unusable.
     * For example, if "x" is not cached and the registry returns a PInfo named "undefined", the
     * method sends an invalid event and returns a new invalid placeholder, and the map stays
     * unchanged.
     */
    @Override
    public synchronized PInfo getByName(String pcName) {
        if (null == packageMap) {
            loadPackages();
        }

        final PInfo info = packageMap.get(pcName);
        if (null != info && info.isValid()) {
            return info;
        } else {
            final PInfo newInfo = registry.getPackage(pcName);
            if (null != newInfo && newInfo.isValid()) {
                packageMap.put(pcName, newInfo);
                return newInfo;
            }
            sendInvalidEvent(newInfo);
            return PInfoImpl.invalidInfo();
        }
    }

    @Override
    public synchronized void removePackages(String packName) {
        sendPackageEvent(packName);
        if (null == packageMap) {
            loadPackages();
        }
        packageMap.remove(packName);
    }

}
