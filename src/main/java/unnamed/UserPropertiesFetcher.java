/*
 * Runnable that fetches user properties from a remote measurement service and hands the result to
 * a waiting thread through a shared AtomicReference. All the work happens while holding the
 * reference's monitor, and notify in the finally block runs in every outcome, including the early
 * return. With no service connection, or on a RemoteException, the reference gets an empty list
 * and an error is logged. Otherwise whether the origin is empty decides which remote query fills
 * it.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final AppMeasurementService service;
    public final AtomicReference info;
    public final String origin;
    public final String name;
    public final String prefix;
    public final boolean includeInternal;
    public final zzn appId;

    public UserPropertiesFetcher(final AppMeasurementService service, final AtomicReference resultHolder, final String origin, final String name, final String prefix, final boolean includeInternal, final zzn appId) {
        this.service = service;
        this.info = resultHolder;
        this.origin = origin;
        this.name = name;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.appId = appId;
    }

    @Override
    public final void run() {
        // Holding this monitor is required for the notify call below, and lets a waiter
        // synchronized on the same reference see the value once woken.
        synchronized (this.info) {

            try {
                final RemoteMeasurementService remoteService = AppMeasurementService.getRemoteService(this.service);

                if (remoteService == null) {

                    this.service.zzr().error().log("(legacy) Failed to get user properties; not connected to service", MeasurementLogger.formatArgument(this.origin), this.name, this.prefix);

                    this.info.set(Collections.emptyList());

                    return;
                }

                // A null or empty origin queries with the app id; a non-empty one asks for that
                // app's properties instead.
                if (TextUtils.isEmpty(this.origin)) {
                    this.info.set(remoteService.getUserPropertiesFiltered(this.name, this.prefix, this.includeInternal, this.appId));
                } else {
                    this.info.set(remoteService.getUserPropertiesForApp(this.origin, this.name, this.prefix, this.includeInternal));
                }
                AppMeasurementService.unbindService(this.service);
            } catch (RemoteException ex) {
                this.service.zzr().error().log("(legacy) Failed to get user properties; remote exception", MeasurementLogger.formatArgument(this.origin), this.name, ex);
                this.info.set(Collections.emptyList());
            } finally {
                this.info.notify();
            }

        }
    }
}
