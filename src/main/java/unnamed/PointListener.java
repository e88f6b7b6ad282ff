/*
 * Callback receiving one point as x and y float coordinates.
 */
package unnamed;

public interface PointListener {
    void onPoint(float x, float y);
}
