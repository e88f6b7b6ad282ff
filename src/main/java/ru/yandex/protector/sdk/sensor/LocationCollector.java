/*
 * Lifecycle hooks for a location collector and the byte state it reports.
 */
package ru.yandex.protector.sdk.sensor;

public interface LocationCollector {

    public void onStart();

    public void onStop();

    public byte currentState();

    public void onPermissionGranted();
}
