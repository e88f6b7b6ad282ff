/*
 * Converts a location into a request body carrying latitude, longitude, accuracy, a mock-provider
 * flag and the provider name.
 */
package unnamed;

import android.os.Build;

public final class LocationMapper2 {


    public final LocationRequestBody mapLocation(Location2 location) {
        // Below JELLY_BEAN_MR2, isFromMockProvider is not called and the flag is always sent as
        // false. All other fields are copied the same way in both branches.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? new LocationRequestBody(
                location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy(),
                location.isFromMockProvider(),
                location.getProvider()
        ) : new LocationRequestBody
                (
                        location.getLatitude(),
                        location.getLongitude(),
                        location.getAccuracy(),
                        false,
                        location.getProvider()
                );
    }

}
