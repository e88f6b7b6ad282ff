package unnamed;

import android.content.Context;

import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Checks the location settings through the Google API client.
 */
public class qd0 extends j30<Object> {

    public qd0(Context context) {
        super(context, md0.c, null, new u30());
    }

    public cs0<nd0> a(LocationSettingsRequest request) {
        return w80.a(
            md0.e.checkLocationSettings(asGoogleApiClient(), request),
            new nd0());
    }
}
