/*
 * A circular zone that Gson parses from JSON and binary prefs store as three doubles. The writer
 * and the reader both use the order latitude, longitude, radius. g returns this instance itself.
 */
package ru.mimezo.courier.model.location;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;
import com.google.gson.annotations.SerializedName;

import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * A circle given by its centre and its radius in metres.
 */
public class EjectionZone implements Persistable {

    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("radius")
    public double radius;

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getRadius() {
        return this.radius;
    }

    @Override
    public void a(PrimitiveWriter output) {
        // The reader below must keep this order, since the three values carry no labels.
        output.writeDouble(this.latitude);
        output.writeDouble(this.longitude);
        output.writeDouble(this.radius);
    }

    @Override
    public void a(PrefValueReader input) {
        this.latitude = input.readDouble();
        this.longitude = input.readDouble();
        this.radius = input.readDouble();
    }

    @Override
    public Persistable g() {
        return this;
    }
}
