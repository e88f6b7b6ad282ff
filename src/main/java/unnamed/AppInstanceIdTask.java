/*
 * Fetches the app instance id from the remote measurement service, caches a non-null result in the
 * owner's identity and preferences, and, however run ends, hands the id or null to the listener
 * through the owner's result sender.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzw;
import com.google.android.gms.measurement.internal.zzn;

public final class AppInstanceIdTask implements Runnable {
    public final zzn callback;
    public final zzw listener;
    public final MeasurementServiceClient owner;

    public AppInstanceIdTask(MeasurementServiceClient owner, zzn callback, zzw listener) {
        this.owner = owner;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String appInstanceId = null;
        try {
            RemoteMeasurementService measurementService = MeasurementServiceClient.getService(this.owner);
            // With no service, log and return early; the finally block still sends null to the
            // listener.
            if (measurementService == null) {
                this.owner.zzr().error().log("Failed to get app instance id");
                return;
            }
            appInstanceId = measurementService.getAppInstanceId(this.callback);
            // A null id is neither cached nor logged as an error.
            if (appInstanceId != null) {
                this.owner.getIdentity().setAppInstanceId(appInstanceId);
                this.owner.getPreferences().appInstanceId.set(appInstanceId);
            }
            // Reached only when the remote call returned without a RemoteException, null id
            // included.
            MeasurementServiceClient.onServiceCallCompleted(this.owner);
        } catch (RemoteException e) {
            this.owner.zzr().error().log("Failed to get app instance id", e);
        } finally {
            // The listener always gets an answer, null when the id could not be fetched
            this.owner.getResultSender().sendString(this.listener, appInstanceId);
        }
    }
}
