/*
 * Gson model of a start location with an id, a name and a LocationPoint, of which only id and name
 * have getters. The fields have no initial values, so any of them may be null. equals, hashCode
 * and toString each use all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StartLocation {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("location")
    public LocationPoint location;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartLocation)) return false;

        StartLocation startLocation = (StartLocation) o;

        // areEqual handles nulls, so two locations whose ids are both null count as equal on that
        // field.
        if (!Intrinsics.areEqual(this.id, startLocation.id)) return false;
        if (!Intrinsics.areEqual(this.name, startLocation.name)) return false;
        if (!Intrinsics.areEqual(this.location, startLocation.location)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains the fields with multiplier 31, counting null as 0. For example, an id
        // hash of 1 with name and location null gives (31*1+0)*31+0 = 961.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StartLocation(id=" + id + ", name=" + name + ", location=" + location + ")";
    }
}
