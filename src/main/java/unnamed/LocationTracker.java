/*
 * Collects device positions from three sources, the Play services fused provider and the platform
 * GPS and network providers, and republishes them as Location2 values. startLocationUpdates checks
 * permission and GPS state, reports failures through errorCallback, and then registers all three
 * sources with the timing from LocationConfigManager. Fused results and GPS fixes go through
 * publishLocation to coordinateSubject and LocationLogStore, while other platform fixes only
 * replace lastCoordinate. stop() unregisters the sources and sets fusedStopped, so a settings
 * check still in flight does not register the fused client afterwards.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;

import ru.mimezo.courier.ui.features.location.GpsProviderDisableException;
import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import io.reactivex.subjects.BehaviorSubject;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationCallback;
import io.reactivex.Observable;
import com.google.android.gms.location.LocationSettingsResponse;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.location.LocationServices;

public final class LocationTracker extends LocationCallback implements LocationListener {
    /**
     * Optional failure listener; when it is null, handleError only logs and startLocationUpdates
     * returns without any report.
     */
    public LocationErrorResolver.ErrorListener errorCallback;


    /**
     * Null until a fused registration succeeds; stop() skips the fused steps while it is null.
     */
    public FusedLocationProviderClient fusedClient;

    /**
     * Volatile because stop() writes it and the asynchronous settings success callback reads it;
     * requestFusedLocationUpdates resets it to false.
     */
    private volatile boolean fusedStopped;

    /**
     * The most recent coordinate reported by a provider other than GPS.
     */
    public Location2 lastCoordinate;


    public final Context context;
    public final LocationMapper locationConverter;
    public final LocationConfigManager locationConfigManager;

    /**
     * As a BehaviorSubject it replays the newest Location2 to each new subscriber of
     * observeCoordinates.
     */
    public final BehaviorSubject<Location2> coordinateSubject;

    public LocationTracker(Context context, LocationMapper locationConverter, LocationConfigManager locationConfigManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locationConverter, "locationConverter");
        Intrinsics.checkNotNullParameter(locationConfigManager, "locationConfigManager");
        this.context = context;
        this.locationConverter = locationConverter;
        this.locationConfigManager = locationConfigManager;
        BehaviorSubject<Location2> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "BehaviorSubject.create<Location2>()");
        this.coordinateSubject = create;
    }

    /**
     * Holds only fixes from a platform provider other than GPS, so it stays null until such an
     * update arrives.
     */
    public final Location2 getLastCoordinate() {
        return this.lastCoordinate;
    }

    public final void setErrorCallback(LocationErrorResolver.ErrorListener errorCallbackResolver) {
        this.errorCallback = errorCallbackResolver;
    }

    public final boolean isGpsEnabled() {
        // "location" is the Context.LOCATION_SERVICE name; a missing service counts as GPS
        // disabled.
        Object systemService = this.context.getSystemService("location");
        if (systemService != null) {
            return ((LocationManager) systemService).isProviderEnabled("gps");
        }
        return false;
    }

    public final void startLocationUpdates() {
        LocationConfig config = this.locationConfigManager.getConfig();
        // Permission is checked before GPS state, so a device lacking both reports only the
        // SecurityException.
        if (!LocationPermissionHelper.hasLocationPermission(this.context)) {
            LocationErrorResolver.ErrorListener errorListener = this.errorCallback;
            if (errorListener != null) {
                errorListener.onError(new SecurityException());
                return;
            }
            return;
        }
        if (!isGpsEnabled()) {
            LocationErrorResolver.ErrorListener errorListener2 = this.errorCallback;
            if (errorListener2 != null) {
                errorListener2.onError(new GpsProviderDisableException());
                return;
            }
            return;
        }
        // With no config nothing is registered and no error is reported, even when both checks
        // passed.
        if (config != null) {
            requestFusedLocationUpdates(config);
            requestGpsUpdates(config);
            requestNetworkUpdates(config);
        }
    }


    public final void stop() {
        // Set first, so that a fused settings check still pending when stop() runs skips its
        // registration.
        this.fusedStopped = true;
        try {
            FusedLocationProviderClient client = this.fusedClient;
            if (client != null) {
                client.removeLocationUpdates(this);
            }
            FusedLocationProviderClient client2 = this.fusedClient;
            if (client2 != null) {
                client2.flushLocations();
            }
            Object systemService = this.context.getSystemService("location");
            if (!(systemService instanceof LocationManager)) {
                systemService = null;
            }
            LocationManager locationManager = (LocationManager) systemService;
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        } catch (Throwable e) {
            // Any throw skips the remaining steps, so a failure while removing fused updates
            // leaves the platform updates registered.
            handleError(e);
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void requestGpsUpdates(LocationConfig locationConfig) {
        try {
            Object systemService = this.context.getSystemService("location");
            Location location = null;
            if (!(systemService instanceof LocationManager)) {
                systemService = null;
            }
            LocationManager locationManager = (LocationManager) systemService;
            if (locationManager != null) {
                // The last known GPS fix, when there is one, is published at once, so subscribers
                // get a value before the first new update.
                location = locationManager.getLastKnownLocation("gps");
            }
            if (location != null) {
                publishLocation(location);
            }
            if (locationManager != null) {
                // Updates arrive in onLocationChanged; per the platform API, minTime is in
                // milliseconds and minDistance in metres.
                locationManager.requestLocationUpdates("gps", locationConfig.getMinTime(), locationConfig.getMinDistance(), this);
            }
        } catch (Throwable e) {
            // A SecurityException from a missing permission lands here as well and is forwarded to
            // errorCallback.
            handleError(e);
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void requestNetworkUpdates(LocationConfig locationConfig) {
        try {
            Object systemService = this.context.getSystemService("location");
            if (!(systemService instanceof LocationManager)) {
                systemService = null;
            }
            LocationManager locationManager = (LocationManager) systemService;
            if (locationManager != null) {
                // Network fixes reach onLocationChanged but, since they are not GPS, they only
                // update lastCoordinate and are never published.
                locationManager.requestLocationUpdates("network", locationConfig.getMinTime(), locationConfig.getMinDistance(), this);
            }
        } catch (Throwable e) {
            handleError(e);
        }
    }

    public final void handleError(Throwable th) {
        Timber.e(th);
        LocationErrorResolver.ErrorListener errorListener = this.errorCallback;
        if (errorListener != null) {
            errorListener.onError(th);
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void requestFusedLocationUpdates(final LocationConfig locationConfig) {
        // Cleared here so that a start after stop() can register the fused client again.
        this.fusedStopped = false;
        final LocationRequest create = LocationRequest.create();
        // Fixes come at most every 10 s; the regular interval follows the configured minTime.
        create.setFastestInterval(10000L);
        create.setInterval(locationConfig.getMinTime());
        // 100 is the high-accuracy priority of the fused LocationRequest.
        create.setPriority(100);
        final LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        settingsBuilder.addLocationRequest(create);
        settingsBuilder.setAlwaysShow(true);
        // Registration waits for the location settings check; a failed check goes to handleError
        // and registers nothing.
        final Task settingsTask = LocationServices.getSettingsClient(this.context).checkLocationSettings(settingsBuilder.build());
        settingsTask.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public final void onSuccess(LocationSettingsResponse result) {
                // Skips registration when stop() ran after this request began.
                if (LocationTracker.this.fusedStopped) {
                    return;
                }
                try {
                    FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(LocationTracker.this.context);
                    // Callbacks are delivered on the main looper to onLocationResult and
                    // onLocationAvailability.
                    client.requestLocationUpdates(create, LocationTracker.this, Looper.getMainLooper());
                    client.flushLocations();
                    Task lastLocation = client.getLastLocation();
                    // The cached fused location, if there is one, is published at once, as in
                    // requestGpsUpdates.
                    if (lastLocation != null) {
                        lastLocation.addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public final void onSuccess(Location location) {
                                if (location != null) {
                                    LocationTracker.this.publishLocation(location);
                                }
                            }
                        });
                    }
                    // Assigned only after the request succeeds; a stop() before the settings check
                    // completes prevents the fused registration.
                    LocationTracker.this.fusedClient = client;
                } catch (Throwable e) {
                    LocationTracker.this.handleError(e);
                }
            }
        });
        // Exceptions from the settings check, such as unsatisfied location settings, are forwarded
        // to handleError.
        settingsTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LocationTracker.this.handleError(it);
            }
        });
    }


    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
        LocationConfig config = this.locationConfigManager.getConfig();
        // Each report of unavailability starts a new settings check and fused registration, and
        // also resets fusedStopped.
        if (locationAvailability != null && !locationAvailability.isLocationAvailable() && config != null) {
            requestFusedLocationUpdates(config);
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Location location;
        super.onLocationResult(locationResult);
        if (locationResult != null) {
            // Only the newest location in a batch is published.
            location = locationResult.getLastLocation();
        } else {
            location = null;
        }
        if (location != null) {
            publishLocation(location);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Platform GPS fixes are published like fused ones; any other provider only refreshes
            // lastCoordinate.
            if (Intrinsics.areEqual(location.getProvider(), "gps")) {
                publishLocation(location);
            } else {
                this.lastCoordinate = this.locationConverter.map(location);
            }
        }
    }

    /**
     * Required by LocationListener; provider state changes are not acted on, because GPS state is
     * checked only at start.
     */
    @Override
    public void onProviderDisabled(String str) {
    }

    @Override
    public void onProviderEnabled(String str) {
    }

    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {
    }

    public final Observable<Location2> observeCoordinates() {
        // hide() exposes the subject only as an Observable, so callers cannot push values into it.
        return this.coordinateSubject.hide();
    }

    public final void publishLocation(Location location) {
        Location2 map = this.locationConverter.map(location);
        // Subscribers see the mapped value before the raw latitude and longitude are appended to
        // LocationLogStore.
        this.coordinateSubject.onNext(map);
        LocationLogStore.Companion.addLocation(new TimestampedPoint(location.getLatitude(), location.getLongitude()));
    }
}
