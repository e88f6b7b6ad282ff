/*
 * Relays the permission-granted notification unchanged to a LocationCollector and holds no other
 * state.
 */
package ru.yandex.protector.sdk.perm.impl;

import ru.yandex.protector.sdk.perm.PermissionUpdater;
import ru.yandex.protector.sdk.sensor.LocationCollector;

public final class PermissionUpdaterImpl implements PermissionUpdater {

    public final LocationCollector listener;

    public PermissionUpdaterImpl(LocationCollector listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionGranted() {
        listener.onPermissionGranted();
    }
}
