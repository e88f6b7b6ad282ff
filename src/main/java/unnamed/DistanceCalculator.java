/*
 * Measures the distance between two coordinates with Location.distanceBetween, which writes the
 * distance in metres into the first array slot. The Location2 overload only unpacks latitude and
 * longitude.
 */
package unnamed;

import android.location.Location;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceCalculator {

    public final float distanceBetween(Location2 start, Location2 end) {
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(end, "end");
        // A one-element array asks only for the distance, not the bearings.
        float[] results = new float[1];
        Location.distanceBetween(start.getLatitude(), start.getLongitude(), end.getLatitude(), end.getLongitude(), results);
        return results[0];
    }

    public final float distanceBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
        return results[0];
    }
}
