/*
 * Holds a GPS fix (coordinates, accuracy, fake-GPS flag, provider) mapped by Gson. Coordinates
 * pass through AppUtils.roundDouble with coordinateScale both in the full constructor and in the
 * getters, while the public fields can still be set directly. Equality, hashing and the binary
 * prefs stream involve latitude and longitude only, written and read in that order; a read leaves
 * accuracy, the flag and the provider as they were.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import unnamed.AppUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class Location implements Persistable {

    // Number of decimal places coordinates are rounded to
    public static int coordinateScale = 6;

    @SerializedName("latitude")
    public Double latitude = 0.0;
    @SerializedName("longitude")
    public Double longitude = 0.0;

    @SerializedName("accuracy")
    public Float accuracy = 0.0f;
    @SerializedName("fakeGPS")
    public Boolean fakeGPS = false;

    @SerializedName("locationProvider")
    public String locationProvider = "adasda";

    public Location() {
    }

    public Location(double latitude, double longitude, float accuracy, boolean fakeGPS, String locationProvider) {
        // Uses coordinateScale as it is at construction time; changing the static later affects
        // what the getters return but not values already stored.
        this.latitude = AppUtils.roundDouble(latitude, coordinateScale);
        this.longitude = AppUtils.roundDouble(longitude, coordinateScale);
        this.accuracy = accuracy;
        this.fakeGPS = fakeGPS;
        this.locationProvider = locationProvider;
    }

    public Double getLatitude() {
        return AppUtils.roundDouble(latitude, coordinateScale);
    }

    public Double getLongitude() {
        return AppUtils.roundDouble(longitude, coordinateScale);
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof Location) {
            Location datum = (Location) object;
            // Double.equals treats 0.0 and -0.0 as unequal and NaN as equal to NaN; hashCode uses
            // the same two Doubles so it stays consistent with this.
            return this.latitude.equals(datum.latitude) && this.longitude.equals(datum.longitude);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * latitude.hashCode() + longitude.hashCode();
    }

    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        primitiveWriter.writeDouble(latitude);
        primitiveWriter.writeDouble(longitude);
    }

    @Override
    public void a(PrefValueReader prefValueReader) {
        latitude = prefValueReader.readDouble();
        longitude = prefValueReader.readDouble();
    }

    @Override
    public Persistable g() {
        return this;
    }
}
