/*
 * Analytics event that carries one network location fix. Its title is always
 * "push_network_location". Its parameters nest latitude, longitude, accuracy and time under the
 * single key "networkLocation". Equality, hash code and string form all come from the location
 * alone.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PushNetworkLocationEvent implements AnalyticsEvent {
    public final Location2 locationCoordinate;

    @Override
    public String getTitle() {
        return "push_network_location";
    }

    @Override
    public Map<String, Object> getParameters() {
        // Example: a fix at 55.75, 37.61 with accuracy 20 and time 1000 gives
        // {networkLocation={latitude=55.75, longitude=37.61, accuracy=20.0, time=1000}}. The
        // values are boxed as Double, Float and Long.
        return MapsKt.mapOf(
                TuplesKt.to("networkLocation", MapsKt.mapOf(
                        TuplesKt.to("latitude", Double.valueOf(locationCoordinate.getLatitude())),
                        TuplesKt.to("longitude", Double.valueOf(locationCoordinate.getLongitude())),
                        TuplesKt.to("accuracy", Float.valueOf(locationCoordinate.getAccuracy())),
                        TuplesKt.to("time", Long.valueOf(locationCoordinate.getTime()))))
        );
    }

    public PushNetworkLocationEvent(Location2 locationCoordinate) {
        // Throws a NullPointerException for a null location, so getParameters can read the field
        // without checks.
        Intrinsics.checkNotNullParameter(locationCoordinate, "locationCoordinate");
        this.locationCoordinate = locationCoordinate;
    }

    @Override
    public String toString() {
        return "PushNetworkLocationEvent(locationCoordinate=" + this.locationCoordinate + ")";
    }

    @Override
    public int hashCode() {
        Location2 location2 = this.locationCoordinate;
        // Returns 0 for a null location. This matches equals, which treats two null locations as
        // equal.
        if (location2 != null) {
            return location2.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once. Otherwise the event equals only another event
        // whose location is equal under Intrinsics.areEqual, which also accepts nulls.
        if (this != obj) {
            return (obj instanceof PushNetworkLocationEvent) && Intrinsics.areEqual(this.locationCoordinate, ((PushNetworkLocationEvent) obj).locationCoordinate);
        }
        return true;
    }
}
