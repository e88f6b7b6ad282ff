/*
 * Gson-mapped value with an id, a location and an ignoreWarnings flag, each set once in the
 * constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public class ValidationConfig {

    @SerializedName("id")
    public final String id;

    @SerializedName("location")
    public final LocationPoint location;

    @SerializedName("ignoreWarnings")
    public final boolean ignoreWarnings;

    public ValidationConfig(final String id, final LocationPoint location,
            final boolean ignoreWarnings) {
        // A null id or location is rejected with an exception at construction. ignoreWarnings is a
        // primitive and cannot be null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(location, "location");
        this.id = id;
        this.location = location;
        this.ignoreWarnings = ignoreWarnings;
    }
}
