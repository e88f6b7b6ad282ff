/*
 * Models a start point as Gson reads it, with public mutable fields for its id and nested
 * location, and gives both classes value semantics. equals compares every field, with null
 * matching only null, and hashCode combines the same fields so equal objects hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shift's start point (the zone it belongs to): its id and its location's name and address.
 */
public final class Point {
    /**
     * Fields are public and writable, so changing one while the Point is a key in a hash-based
     * collection changes its hash there.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("location")
    public Location location;

    public final String getId() {
        return this.id;
    }

    public final Location getLocation() {
        return this.location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and, as the class is final, any other type.
        if (o instanceof Point) {
            Point other = (Point) o;
            return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.location, other.location);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. A Point with null id and null location hashes to 0, and with
        // only a location set the hash is that location's hash.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        return result + (this.location != null ? this.location.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Point(id=" + this.id + ", location=" + this.location + ")";
    }

    public static final class Location {
        @SerializedName("name")
        public String name;
        @SerializedName("address")
        public String address;

        public final String getName() {
            return this.name;
        }

        public final String getAddress() {
            return this.address;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof Location) {
                Location other = (Location) o;
                return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.address, other.address);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = (this.name != null ? this.name.hashCode() : 0) * 31;
            return result + (this.address != null ? this.address.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Location(name=" + this.name + ", address=" + this.address + ")";
        }
    }
}
