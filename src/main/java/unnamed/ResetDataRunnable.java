/*
 * Asks the connected measurement service to reset data for the given request, and logs instead of
 * throwing when no service is connected or the remote call fails.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class ResetDataRunnable implements Runnable {
    public final MeasurementServiceClient client;
    public final zzn request;

    public ResetDataRunnable(MeasurementServiceClient client, zzn request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void run() {
        MeasurementService service = MeasurementServiceClient.getService(client);
        if (service == null) {
            client.zzr().errorLog().log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            service.resetData(request);
        } catch (RemoteException e) {
            client.zzr().errorLog().log("Failed to reset data on the service: remote exception", e);
        }
        // Runs after both a successful and a failed remote call, but not when no service was
        // connected, because that branch returns early.
        MeasurementServiceClient.markServiceUsed(client);
    }
}
