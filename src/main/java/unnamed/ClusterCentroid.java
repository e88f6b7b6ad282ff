/*
 * Holds a clustered point with an altitude and a hit count. It tests whether a new sighting is
 * close enough and averages a sighting into a new centroid instead of changing this one.
 */
package unnamed;

/**
 * A point with an estimated size and the number of times it has been seen.
 */
public final class ClusterCentroid extends ResultPoint {

  public final float altitude;
  public final int count;

  public ClusterCentroid(float x, float y, float altitude) {
    this(x, y, altitude, 1);
  }

  public ClusterCentroid(float x, float y, float altitude, int count) {
    super(x, y);
    this.altitude = altitude;
    this.count = count;
  }

  /**
   * Argument order is (altitude, y, x), unlike mergeWith. The given altitude is the tolerance for
   * both coordinates and is then compared with the stored one: stored 3 and given 10 differ by 7,
   * which exceeds both 1 and 3, so the result is false.
   */
  public boolean isWithinRange(float altitude, float y, float x) {
    if (Math.abs(y - b()) <= altitude &&
        Math.abs(x - a()) <= altitude) {
      float altitudeDiff = Math.abs(altitude - this.altitude);
      return altitudeDiff <= 1.0f || altitudeDiff <= this.altitude;
    }
    return false;
  }


  public ClusterCentroid mergeWith(float y, float x, float altitude) {
    int countAfter = count + 1;
    // Count-weighted running mean: with count 2, a() 4 and x 7, the new value is (8 + 7) / 3 = 5.
    float xSum = (count * a() + x);
    float newy = (count * b() + y) / countAfter;
    float newaltitude = (count * this.altitude + altitude) / countAfter;
    return new ClusterCentroid( xSum / countAfter, newy, newaltitude, countAfter);
  }

  public int getCount() {
    return count;
  }

  public float getAltitude() {
    return altitude;
  }

}
