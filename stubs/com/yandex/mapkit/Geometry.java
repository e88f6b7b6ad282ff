// Stand-in for MapKit's Geometry (MapKit is the maker's, not taken from a registry): here only a point geometry.
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Point;

public class Geometry {
    private final Point point;

    private Geometry(Point point) {
        this.point = point;
    }

    public static Geometry fromPoint(Point point) {
        return new Geometry(point);
    }

    public Point getPoint() {
        return point;
    }
}
