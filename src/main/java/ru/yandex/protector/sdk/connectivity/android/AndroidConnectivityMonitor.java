/*
 * Maps Android system events onto ConnectivityMonitor callbacks. Broadcast receivers on the
 * Context handle airplane-mode, provider-changed and connectivity intents, while LocationManager
 * listeners handle the gps, network and passive providers. Each event becomes one boolean: the
 * intent's "state" extra, whether location is off, whether there is no network connection, or
 * whether a location looks mocked. Location listeners are kept in a list so stop() can remove
 * them, and stop() does not touch the broadcast receivers. Failures in the location and
 * provider-changed paths go to the event handler instead of the caller.
 */
package ru.yandex.protector.sdk.connectivity.android;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.protector.sdk.connectivity.ConnectivityMonitor;
import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.event.handle.EventHandler2;

/**
 * Location calls here make no permission checks of their own. Without the permission,
 * LocationManager throws a SecurityException, which listenProvider and stop hand to the event
 * handler.
 */
@SuppressLint({"MissingPermission"})
public final class AndroidConnectivityMonitor implements ConnectivityMonitor {

    // Minimum time between updates passed to requestLocationUpdates; 0 asks for updates as often
    // as the provider delivers them.
    public static final int DEFAULT_INT = 0;

    // Minimum distance in meters for requestLocationUpdates; 0 sets no distance threshold.
    public static final float DEFAULT_FLOAT = 0.0f;

    // Boolean extra of the airplane-mode broadcast; getBooleanExtra reads a missing extra as
    // false.
    public static final String STATE_EXTRA = "state";

    public final Context context;

    public final EventHandler2 eventHandler;

    public final EnvironmentInfo environment;

    public final IntentFilter airplaneModeFilter = new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED);

    public final IntentFilter providersChangedFilter =
            new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);

    public final IntentFilter connectivityFilter =
            new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    // Filled by listenProvider and emptied by stop(); a listener is added only after
    // requestLocationUpdates succeeded.
    public final List<LocationListener> locationListeners = new ArrayList<LocationListener>();

    public AndroidConnectivityMonitor(Context context, EventHandler2 eventHandler,
                                      EnvironmentInfo environment) {
        this.context = context;
        this.eventHandler = eventHandler;
        this.environment = environment;
    }

    // Static forwarders like this one let the anonymous receivers and listeners reach the private
    // dispatch methods.
    public static void dispatchStateExtra(AndroidConnectivityMonitor monitor, Intent intent,
                                          Callback callback) {
        monitor.dispatchStateExtra(intent, callback);
    }

    private void dispatchStateExtra(Intent intent, Callback callback) {
        boolean activated = intent.getBooleanExtra(STATE_EXTRA, false);
        callback.onStateChanged(activated);
    }

    public static void dispatchLocationState(AndroidConnectivityMonitor monitor, Location location,
                                             Callback callback) {
        monitor.dispatchLocationState(location, callback);
    }

    private void dispatchLocationState(Location location, Callback callback) {
        boolean suspicious = isLocationSuspicious(location);
        callback.onStateChanged(suspicious);
    }

    // True if either check fires. For example, a genuine gps fix still reports true while the
    // device's mock-location setting is on.
    private boolean isLocationSuspicious(Location location) {
        boolean mockLocation = isMockLocation(location);
        boolean mockSettingEnabled = environment.isMockLocationEnabled();
        return mockLocation || mockSettingEnabled;
    }

    private boolean isMockLocation(Location location) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Location.isFromMockProvider exists from API 18; on earlier releases only the setting
        // check counts.
        if (sdkInt < 18) {
            return false;
        }
        return location.isFromMockProvider();
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // Dispatches the cached last fix first, so a callback can fire before any live update. It then
    // registers a listener whose every update is checked the same way. Calling this twice for one
    // provider registers two listeners.
    private void listenProvider(final Callback callback, String provider) {
        try {
            LocationManager manager = locationManager();
            Location lastLocation = manager.getLastKnownLocation(provider);
            if (lastLocation != null) {
                dispatchLocationState(lastLocation, callback);
            }
            LocationUpdateListener locationListener = new LocationUpdateListener() {
                @Override
                public void onLocationUpdate(Location location) {
                    dispatchLocationState(AndroidConnectivityMonitor.this, location, callback);
                }
            };
            manager.requestLocationUpdates(provider, DEFAULT_INT, DEFAULT_FLOAT, locationListener);
            locationListeners.add(locationListener);
        } catch (Exception ex) {
            eventHandler.handleException(ex);
        }
    }

    private void dispatchProvidersChanged(Intent intent, Callback callback) {
        try {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Only provider-changed intents report; a null or other action returns without calling
            // back.
            if (!action.matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                return;
            }
            // True means location is switched off, so each broadcast received while it is off is
            // reported as true.
            boolean providerDisabled = !environment.isLocationEnabled();
            callback.onStateChanged(providerDisabled);
        } catch (Exception ex) {
            eventHandler.handleException(ex);
        }
    }

    public static void dispatchProvidersChangedFor(AndroidConnectivityMonitor monitor,
                                                   Intent intent, Callback callback) {
        monitor.dispatchProvidersChanged(intent, callback);
    }

    public static void reportLocationEnabledFor(AndroidConnectivityMonitor monitor,
                                                Callback callback) {
        monitor.reportLocationEnabled(callback);
    }


    // Reports true when there is no network connection; the connectivity intent itself is not
    // read.
    private void reportLocationEnabled(Callback callback) {
        boolean disconnected = !environment.hasNetworkConnection();
        callback.onStateChanged(disconnected);
    }

    @Override
    public void listenAirplaneMode(final Callback callback) {
        // Each call registers a new receiver that nothing in this class unregisters.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dispatchStateExtra(AndroidConnectivityMonitor.this, intent, callback);
            }
        }, airplaneModeFilter);
    }

    @Override
    public void listenPassive(Callback callback) {
        listenProvider(callback, LocationManager.PASSIVE_PROVIDER);
    }

    @Override
    public void listenConnectivity(final Callback callback) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reportLocationEnabledFor(AndroidConnectivityMonitor.this, callback);
            }
        }, connectivityFilter);
    }

    @Override
    public void listenProviderChange(final Callback callback) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dispatchProvidersChangedFor(AndroidConnectivityMonitor.this, intent, callback);
            }
        }, providersChangedFilter);
    }

    @Override
    public void listenGps(Callback callback) {
        listenProvider(callback, LocationManager.GPS_PROVIDER);
    }

    @Override
    public void listenNetwork(Callback callback) {
        listenProvider(callback, LocationManager.NETWORK_PROVIDER);
    }


    @Override
    public void stop() {
        try {
            LocationManager manager = locationManager();
            // Removes every listener that listenProvider added. If a removal throws, the list is
            // not cleared and the exception goes to the event handler.
            for (LocationListener locationListener : locationListeners) {
                manager.removeUpdates(locationListener);
            }
            locationListeners.clear();
        } catch (Exception ex) {
            eventHandler.handleException(ex);
        }
    }
}
