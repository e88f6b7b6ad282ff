package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One error of a shift save response. For type "shiftSaveError" the id is the client-side id of
 * the shift that was not saved.
 */
public final class ShiftErrorItem {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("attributes")
    public ShiftErrorAttributes attributes;

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final ShiftErrorAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public String toString() {
        return "ShiftErrorItem(id=" + this.id + ", type=" + this.type + ", attributes=" + this.attributes + ")";
    }
}
