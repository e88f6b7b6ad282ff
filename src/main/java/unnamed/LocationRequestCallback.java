/*
 * Performs a location call by casting the API client to zzaz and calling zzb with a() and the
 * listener that id0.a builds from client and source.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzaz;

public final class LocationRequestCallback extends n40 {

    public final id0 client;

    public LocationRequestCallback(id0 client, d40.a listenerKey) {
        super(listenerKey);
        this.client = client;
    }

    @Override
    public final void a(Api.b apiClient, ds0 source) throws RemoteException {
        zzaz locationClient = (zzaz) apiClient;
        zzaj listener = id0.a(client, source);
        try {
            locationClient.zzb(a(), listener);
        } catch (RuntimeException e) {
            source.b(e);
        }
    }
}
