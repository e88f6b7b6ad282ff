/*
 * Runnable that sends one user property to a connected measurement service. It looks up the remote
 * service through the client, logs and drops the data if none is available, and otherwise applies
 * the property and then disconnects.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzn;

public final class SetUserPropertyRunnable implements Runnable {
    public SetUserPropertyRunnable(MeasurementServiceClient client, boolean omitProperty, zzkr property, zzn appInfo) {
        this.client = client;
        this.omitProperty = omitProperty;
        this.property = property;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        MeasurementService service = MeasurementServiceClient.getRemoteService(client);
        // With no service, the method returns after logging, so the disconnect call below is never
        // reached.
        if (service == null) {
            client.zzr().errorLog().log("Discarding data. Failed to set user property");
            return;
        }
        // When omitProperty is true, null is passed in place of the property; appInfo is passed
        // unchanged either way.
        client.applyUserProperty(service, omitProperty ? null : property, appInfo);
        MeasurementServiceClient.disconnectService(client);
    }

    public final MeasurementServiceClient client;
    public final boolean omitProperty;
    public final zzkr property;
    public final zzn appInfo;
}
