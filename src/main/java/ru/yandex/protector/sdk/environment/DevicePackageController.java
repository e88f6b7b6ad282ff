package ru.yandex.protector.sdk.environment;

import java.util.Set;

/**
 * Installed packages, kept up to date by the host's package added and removed calls.
 */
public interface DevicePackageController {

    void addPackage(String packName);

    Set<PInfo> getAll();

    Set<String> getAllNames();

    PInfo getByName(String pcName);

    void removePackages(String packName);
}
