/*
 * Keeps one state byte describing the most recent location signal. refresh runs from onStart and
 * onPermissionGranted. It first sets state to STATE_PERMISSION when the environment's
 * mock-location setting is on. It then subscribes to gps, network and passive updates once both
 * location permissions pass, the collector is started and no subscription exists. Each update the
 * monitor reports as suspicious overwrites state with that provider's code, and state is never set
 * back to 0. onStop clears started and ends the subscription through monitor.stop().
 */
package ru.yandex.protector.sdk.sensor.impl;

import android.Manifest;

import ru.yandex.protector.sdk.connectivity.ConnectivityMonitor;
import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.perm.PermissionChecker;
import ru.yandex.protector.sdk.sensor.LocationCollector;

public final class LocationPermissionCollector implements LocationCollector {

    /**
     * Codes written to state; the last source to report true wins. For example, a network report
     * after a gps one leaves 3.
     */
    public static final byte STATE_PERMISSION = 1;

    public static final byte STATE_GPS = 2;

    public static final byte STATE_NETWORK = 3;

    public static final byte STATE_PASSIVE = 4;

    /**
     * Both are passed to checkPermissions in one call; subscription happens only when it returns
     * true.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    public final EnvironmentInfo environment;

    public final ConnectivityMonitor monitor;

    public final PermissionChecker permissionChecker;

    public byte state = 0;

    /**
     * Set by onStart and cleared by onStop. refresh subscribes only while it is true, so a
     * permission granted before onStart takes effect at onStart.
     */
    public boolean started = false;

    /**
     * Guards against subscribing twice, since a second subscribeSensors would call the three
     * listen methods again.
     */
    public boolean subscribed = false;

    public LocationPermissionCollector(EnvironmentInfo environment, ConnectivityMonitor monitor,
                                       PermissionChecker permissionChecker) {
        this.environment = environment;
        this.monitor = monitor;
        this.permissionChecker = permissionChecker;
    }

    public static void callSetStateIfAllowed(LocationPermissionCollector collector, boolean
            allowed, byte state) {
        collector.setStateIfAllowed(allowed, state);
    }

    /**
     * A false report leaves state unchanged, so state holds the code from the last true one.
     */
    private synchronized void setStateIfAllowed(boolean allowed, byte state) {
        if (!allowed) {
            return;
        }
        this.state = state;
    }

    private void updatePermissionState() {
        boolean hasPermission = environment.isMockLocationEnabled();
        setStateIfAllowed(hasPermission, STATE_PERMISSION);
    }

    private void subscribeSensors() {
        monitor.listenGps(new ConnectivityMonitor.Callback() {
            @Override
            public void onStateChanged(boolean active) {
                callSetStateIfAllowed(LocationPermissionCollector.this, active, STATE_GPS);
            }
        });
        monitor.listenNetwork(new ConnectivityMonitor.Callback() {
            @Override
            public void onStateChanged(boolean active) {
                callSetStateIfAllowed(LocationPermissionCollector.this, active, STATE_NETWORK);
            }
        });
        monitor.listenPassive(new ConnectivityMonitor.Callback() {
            @Override
            public void onStateChanged(boolean active) {
                callSetStateIfAllowed(LocationPermissionCollector.this, active, STATE_PASSIVE);
            }
        });
    }

    private void refresh() {
        updatePermissionState();
        boolean missingPermission = !permissionChecker.checkPermissions(LOCATION_PERMISSIONS);
        if (missingPermission || !started || subscribed) {
            return;
        }
        subscribeSensors();
        subscribed = true;
    }

    private void unsubscribeSensors() {
        if (!subscribed) {
            return;
        }
        monitor.stop();
        subscribed = false;
    }

    @Override
    public synchronized byte currentState() {
        return state;
    }

    @Override
    public synchronized void onPermissionGranted() {
        refresh();
    }

    @Override
    public synchronized void onStart() {
        started = true;

        refresh();
    }

    @Override
    public synchronized void onStop() {
        started = false;

        unsubscribeSensors();
    }
}
