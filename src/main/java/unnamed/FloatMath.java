/*
 * Float helpers for geometry: the largest of four values, straight-line distance, linear
 * interpolation and the farthest rectangle corner from a point.
 */
package unnamed;

public final class FloatMath {

    public static float max(float a, float b, float c, float d) {
        // If a does not strictly exceed all three others, b, c and d are compared; (5, 5, 1, 1)
        // returns b, which is 5.
        if (!(a > b) || !(a > c) || !(a > d)) {
            return b > c && b > d ? b : c > d ? c : d;
        }
        return a;
    }

    public static float distanceToFurthestCorner(float pointX, float pointY, float left, float top, float right,
            float bottom) {
        // Point (0,0) with rectangle 0,0,3,4 gives corner distances 0, 3, 5 and 4, so 5 is
        // returned.
        return max(distance(pointX, pointY, left, top), distance(pointX, pointY, right, top),
                distance(pointX, pointY, right, bottom), distance(pointX, pointY, left, bottom));
    }

    public static float lerp(float start, float stop, float amount) {
        // amount 0 gives start and 1 gives stop; lerp(10, 20, 0.25) is 12.5.
        return (1.0f - amount) * start + amount * stop;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
