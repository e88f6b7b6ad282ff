/*
 * An immutable circle value made of a centre point and a radius, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An ejection zone as the app uses it: a circle given by its centre and its radius in metres.
 */
public final class EjectionZoneModel {
    public final GeoPoint center;
    public final double radius;

    public EjectionZoneModel(GeoPoint center, double radius) {
        // A null centre is rejected here with an exception, and equals and hashCode rely on that.
        Intrinsics.checkParameterIsNotNull(center, "center");
        this.center = center;
        this.radius = radius;
    }

    public final GeoPoint getCenter() {
        return this.center;
    }

    public final double getRadius() {
        return this.radius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EjectionZoneModel)) return false;
        EjectionZoneModel other = (EjectionZoneModel) o;
        // Double.compare is used rather than ==, so two NaN radii are equal and 0.0 differs from
        // -0.0. This keeps equals consistent with Double.hashCode.
        return center.equals(other.center) && Double.compare(radius, other.radius) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * center.hashCode() + Double.hashCode(radius);
    }

    @Override
    public String toString() {
        return "EjectionZoneModel(center=" + center + ", radius=" + radius + ")";
    }
}
