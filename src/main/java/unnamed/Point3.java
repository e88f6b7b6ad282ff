/*
 * Holds a point with a radius, tests whether another position and radius lie close to it, and
 * averages with one to form a merged point. Note that y comes before x in the arguments.
 */
package unnamed;

public final class Point3 extends ResultPoint {
  public final float radius;
  public Point3(float x, float y, float radius) {
    super(x, y);
    this.radius = radius;
  }

  public boolean isWithin(float radius, float centerY, float centerX) {
    if (Math.abs(centerY - getY()) <= radius && Math.abs(centerX - getX()) <= radius) {
      float moduleSizeDiff = Math.abs(radius - this.radius);
      // The size test passes when the sizes differ by at most 1, or by no more than this point's
      // own radius.
      return moduleSizeDiff <= 1.0f || moduleSizeDiff <= this.radius;
    }
    return false;
  }

  public Point3 midpoint(float centerY, float centerX, float radius) {
    float newX = (getX() + centerX) / 2.0f;
    float newY = (getY() + centerY) / 2.0f;
    float estimatedModuleSize = (this.radius + radius) / 2.0f;
    return new Point3(newX, newY, estimatedModuleSize);
  }
}
