/*
 * Formats a non-null timestamped point for display as two-line time and coordinate strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInfo {

  public TimestampedPoint location;


  public LocationInfo(TimestampedPoint location) {
      Intrinsics.checkParameterIsNotNull(location, "location");
      this.location = location;
      }

  public final String getFormattedTime() {
        // Time comes first and date second, both taken from the same timestamp and separated by a
        // newline.
        return DateFormatter2.format(location.getTimestamp(), "HH:mm:ss") + "\n" + DateFormatter2.format(location.getTimestamp(), "yyyy-MM-dd");
        }

  public final String getCoordinates() {
        // The point's X is labelled lat and its Y is labelled lon.
        return "lat: " + location.getX() + "\n" + "lon: " + location.getY();
        }
}
