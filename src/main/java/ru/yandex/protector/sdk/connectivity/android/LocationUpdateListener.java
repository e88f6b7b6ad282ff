/*
 * Subclasses implement only onLocationUpdate. Each fix the platform delivers to onLocationChanged
 * is forwarded to it unchanged, and the status and provider enable/disable callbacks have empty
 * bodies, so registering a subclass delivers fixes alone.
 */
package ru.yandex.protector.sdk.connectivity.android;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * LocationListener that passes each fix to onLocationUpdate and ignores provider changes.
 */
public abstract class LocationUpdateListener implements LocationListener {

    public abstract void onLocationUpdate(Location location);

    @Override
    public void onLocationChanged(Location location) {
        onLocationUpdate(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
