/*
 * Gson fills an entry from a JSON object that has an id and a nested attributes object. The
 * getters return the fields as parsed, so any key missing from the response leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import ru.mimezo.courier.model.TimeModel;

/**
 * One event in a shift's history (started, paused, stopped ...), with its type and time.
 */
public final class ShiftEntry {
    @SerializedName("id")
    public String id;
    /**
     * Null when the JSON has no attributes key, and getAttributes then returns null.
     */
    @SerializedName("attributes")
    public Attributes attributes;

    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public String toString() {
        return "ShiftEntry(id=" + this.id + ", attributes=" + this.attributes + ")";
    }

    public static final class Attributes {
        @SerializedName("type")
        public String type;
        @SerializedName("createdAt")
        public TimeModel createdAt;

        public final String getType() {
            return this.type;
        }

        public final TimeModel getCreatedAt() {
            return this.createdAt;
        }

        @Override
        public String toString() {
            return "Attributes(type=" + this.type + ", createdAt=" + this.createdAt + ")";
        }
    }
}
