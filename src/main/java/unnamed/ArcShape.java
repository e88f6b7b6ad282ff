/*
 * Resets the given shape, then draws a line from it to a point on a circle of radius value*inset,
 * placed angle degrees from the y axis.
 */
package unnamed;

public class ArcShape extends ShapeDrawer {
    public float sweep = -1;

    @Override
    public void draw(Shape shape, float angle, float inset, float value) {
        shape.reset(0, value * inset, 180, 180 - angle);
        // sin(90-angle) equals cos(angle), so with radius r, angle 0 gives (0, r) and angle 90
        // gives (r, 0).
        float x = (float) (Math.sin(Math.toRadians(angle)) * value * inset);
        float y = (float) (Math.sin(Math.toRadians(90 - angle)) * value * inset);
        shape.lineTo(x, y);
    }
}
