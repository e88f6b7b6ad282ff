/*
 * Region as Gson reads it from JSON; absent keys leave id 0 and name null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CourierRegion {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
