/*
 * A delivery address that Gson parses and binary prefs store. Two addresses are equal when their
 * fullAddress and their location are equal. Entrance, floor, flat, doorcode, office and comment
 * play no part in equality or the hash. The nested location goes through the nullable-persistable
 * helpers, and each side also gets a new Location.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import com.google.gson.annotations.SerializedName;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class Address implements Persistable {

    @SerializedName("fullAddress")
    public String fullAddress;
    @SerializedName("location")
    public Location location;
    @SerializedName("entrance")
    public String entrance;
    @SerializedName("floor")
    public String floor;
    @SerializedName("flat")
    public String flat;
    @SerializedName("doorcode")
    public String doorcode;
    @SerializedName("office")
    public String office;
    @SerializedName("comment")
    public String comment;

    public String getFullAddress() {
        return fullAddress;
    }

    public Location getLocation() {
        return location;
    }

    public String getEntrance() {
        return entrance;
    }

    public String getFloor() {
        return floor;
    }

    public String getFlat() {
        return flat;
    }

    public String getDoorcode() {
        return doorcode;
    }

    public String getOffice() {
        return office;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        Address address = (Address) object;

        if (fullAddress != null ? !fullAddress.equals(address.fullAddress) : address.fullAddress != null)
            return false;
        return location != null ? location.equals(address.location) : address.location == null;
    }

    @Override
    public int hashCode() {
        int result = fullAddress != null ? fullAddress.hashCode() : 0;
        // Only the location's latitude goes into the hash. Equal addresses still hash alike as
        // long as equal locations have equal latitudes.
        result = 31 * result + (location != null ? location.getLatitude().hashCode() : 0);
        return result;
    }

    /**
     * The order is fullAddress, the nested location, then entrance, floor, flat, doorcode, office
     * and comment. The reader must follow it exactly.
     */
    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        primitiveWriter.writeString(fullAddress);
        // Written second, so the reader must read the location right after fullAddress, through
        // the matching readNullablePersistable with the same Location class.
        PersistableExtensionsKt.writeNullablePersistable(primitiveWriter, location, new Location());
        primitiveWriter.writeString(entrance);
        primitiveWriter.writeString(floor);
        primitiveWriter.writeString(flat);
        primitiveWriter.writeString(doorcode);
        primitiveWriter.writeString(office);
        primitiveWriter.writeString(comment);
    }

    @Override
    public void a(PrefValueReader prefValueReader) {
        fullAddress = prefValueReader.readString();
        // Mirrors the writer's second step; moving it would shift every string that follows.
        location = PersistableExtensionsKt.readNullablePersistable(prefValueReader, Location.class, new Location());
        entrance = prefValueReader.readString();
        floor = prefValueReader.readString();
        flat = prefValueReader.readString();
        doorcode = prefValueReader.readString();
        office = prefValueReader.readString();
        comment = prefValueReader.readString();
    }

    @Override
    public Persistable g() {
        return this;
    }
}
