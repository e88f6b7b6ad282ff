/*
 * Animation property that moves a target along a Path. Each float value is treated as a fraction
 * of the path's length, converted to the point at that distance, and written through the wrapped
 * PointF property.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public class PathProperty<T> extends Property<T, Float> {

    public final float[] position = new float[2];

    public final PointF point = new PointF();

    public final Property<T, PointF> pointProperty;

    public final PathMeasure pathMeasure;

    public final float pathLength;

    public float currentValue;

    public PathProperty(Property<T, PointF> pointProperty, Path path) {
        super(Float.class, pointProperty.getName());
        this.pointProperty = pointProperty;
        // Passing false measures the path as drawn, without closing it.
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = pathMeasure.getLength();
    }

    @Override
    public void set(T target, Float value) {

        // The last fraction is kept so get() can return it without measuring the path again.
        this.currentValue = value;
        // Example: on a path 200 long, a value of 0.25 gives the point 50 along it; PathMeasure
        // pins distances outside 0 to the length to the path ends.
        pathMeasure.getPosTan(
                pathLength * value,
                position,
                null
        );

        point.x = position[0];
        point.y = position[1];
        // The same PointF instance is reused on every call, so the receiving property must read it
        // before the next set.
        pointProperty.set(target, point);

    }

    @Override
    public Float get(T target) {
        return currentValue;
    }

}
