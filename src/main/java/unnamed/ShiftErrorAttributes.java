package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The code and the readable title of a shift save error.
 */
public final class ShiftErrorAttributes {
    @SerializedName("code")
    public String code;
    @SerializedName("title")
    public String title;

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        return "ShiftErrorAttributes(code=" + this.code + ", title=" + this.title + ")";
    }
}
