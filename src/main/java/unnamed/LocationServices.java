/*
 * Declares the LocationServices.API entry for Google Play services, with its client key and
 * builder. It also holds deprecated static API objects, factories for the fused location and
 * geofencing clients, and a base class for calls bound to this API. requireClient recovers the
 * zzaz client that a GoogleApiClient holds for this API.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbk;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

public class LocationServices {
    /**
     * The same key instance links the API registration to the lookup in requireClient.
     */
    public static final Api.ClientKey<zzaz> API_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<zzaz, Object> clientBuilder = new vd0();
    public static final Api<Object> API = new Api<>("LocationServices.API", clientBuilder, API_CLIENT_KEY);
    @Deprecated
    public static final FusedLocationProviderApi fusedApi = new zzq();
    @Deprecated
    public static final GeofencingApi geofencingApi;

    static {
        new zzaf();
        geofencingApi = new zzbk();
    }

    public static FusedLocationProviderClient getFusedLocationClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static qd0 getGeofencingClient(Context context) {
        return new qd0(context);
    }

    /**
     * Each subclass call is bound to LocationServices.API and the given GoogleApiClient.
     */
    public abstract static class LocationCall<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zzaz> {
        public LocationCall(GoogleApiClient client) {
            super(LocationServices.API, client);
        }
    }

    public static zzaz requireClient(GoogleApiClient client) {
        // A null client fails with IllegalArgumentException. A client built without this API
        // returns null for the key and fails the state check with IllegalStateException.
        Preconditions.checkArgument(client != null, "GoogleApiClient parameter is required.");
        zzaz locationClient = client.getClient(API_CLIENT_KEY);
        Preconditions.checkState(locationClient != null, "GoogleApiClient is not configured to use the LocationServices.API Api. Pass thisinto GoogleApiClient.Builder#addApi() to use this feature.");
        return locationClient;
    }
}
