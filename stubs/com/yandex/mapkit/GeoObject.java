// Stand-in for MapKit's GeoObject (MapKit is the maker's, not taken from a registry): a named geographic object with its geometry.
package com.yandex.mapkit;

import java.util.ArrayList;
import java.util.List;

public class GeoObject {
    private final String name;
    private final List<Geometry> geometry;

    public GeoObject(String name, List<Geometry> geometry) {
        this.name = name;
        this.geometry = geometry != null ? geometry : new ArrayList<Geometry>();
    }

    public String getName() {
        return name;
    }

    public List<Geometry> getGeometry() {
        return geometry;
    }
}
