/*
 * Fetches conditional user properties for an origin and name from the remote measurement service
 * and sends a bundle list to the receiver in every case, including failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzw;
import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {
    public final String origin;
    public final String name;
    public final zzn appMetadata;
    public final zzw receiver;
    public final MeasurementServiceClient client;

    public ConditionalPropertiesTask(MeasurementServiceClient client, String origin, String name, zzn appMetadata, zzw receiver) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.appMetadata = appMetadata;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        // Starts empty so the finally block sends an empty list when the service is not connected
        // or the remote call throws.
        ArrayList<Bundle> list = new ArrayList<>();
        try {
            RemoteMeasurementService service = MeasurementServiceClient.getMeasurementService(this.client);
            if (service == null) {
                this.client.getLogger().error().log("Failed to get conditional properties; not connected to service", this.origin, this.name);
            } else {
                list = BundleUtils.toList(service.queryConditionalUserPropertiesForApp(this.origin, this.name, this.appMetadata));
                // The service is released only after a successful query; the null and
                // RemoteException paths do not release it.
                MeasurementServiceClient.releaseService(this.client);
            }
        } catch (RemoteException e) {
            this.client.getLogger().error().log("Failed to get conditional properties; remote exception", this.origin, this.name, e);
        } finally {
            // Runs on each path through the method, so the receiver gets one reply whether the
            // query succeeded or not.
            this.client.getUtils().sendBundleList(this.receiver, list);
        }
    }
}
