/*
 * Gson-mapped pair of a color string and an int color; the no-argument constructor leaves
 * colorString null and color 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ColorModel {
    @SerializedName("colorString")
    public String colorString;
    @SerializedName("color")
    public int color;

    public ColorModel() {
    }

    public ColorModel(String colorString, int color) {
        this.colorString = colorString;
        this.color = color;
    }

    public String getColorString() {
        return this.colorString;
    }

    @Override
    public String toString() {
        // For example, color 255 with colorString "blue" prints Color{color=255,
        // colorString='blue'}.
        return "Color{color=" + this.color + ", colorString='" + this.colorString + '\'' + '}';
    }
}
