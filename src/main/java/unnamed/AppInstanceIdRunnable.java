/*
 * Fetches the app instance id from the remote measurement service while holding the lock of a
 * shared AtomicReference, then wakes whoever waits on that reference. The id is stored in the
 * reference and, when non-null, also written to the identity store and the preferences. A missing
 * service or a RemoteException is logged and leaves the reference unchanged.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdRunnable implements Runnable {
    public final MeasurementServiceClient appMeasurement;
    public final zzn callback;
    public final AtomicReference resultReference;

    public AppInstanceIdRunnable(MeasurementServiceClient appMeasurement, AtomicReference resultReference, zzn callback) {
        super();
        this.appMeasurement = appMeasurement;
        this.resultReference = resultReference;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The notify in finally needs this monitor to be held. The early return on a null service
        // still runs finally, so a waiting thread is woken on every path.
        synchronized(this.resultReference) {
            try {
                RemoteMeasurementService service = MeasurementServiceClient.getRemoteService(appMeasurement);
                if(service == null) {
                    appMeasurement.zzr().getErrorLogger().log("Failed to get app instance id");
                    return;
                }

                resultReference.set(service.getAppInstanceId(callback));
                String appInstanceId = (String)resultReference.get();
                if(appInstanceId != null) {
                    appMeasurement.getIdentityStore().setAppInstanceId(appInstanceId);
                    appMeasurement.getPreferences().appInstanceId.set(appInstanceId);
                }

                MeasurementServiceClient.releaseRemoteService(appMeasurement);
            } catch (RemoteException e) {
                appMeasurement.zzr().getErrorLogger().logWithValue("Failed to get app instance id", e);
                return;
            } finally {
                // Wakes the thread waiting for the result.
                resultReference.notify();
            }
            return;
        }
    }
}
