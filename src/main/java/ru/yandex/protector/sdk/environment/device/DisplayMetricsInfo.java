/*
 * Holds the metrics of one display: name, label, size in pixels, scale, per-axis dpi and
 * orientation. Instances are immutable value objects compared field by field. unknown() builds a
 * placeholder whose name is "undefined", and isKnown checks for that exact name, so any instance
 * created with that name counts as unknown.
 */
package ru.yandex.protector.sdk.environment.device;

public final class DisplayMetricsInfo {

    public final String name;

    public final String label;

    public final int width;

    public final int height;

    public final float scale;

    public final float xdpi;

    public final float ydpi;

    public final int orientation;

    public DisplayMetricsInfo(String name,
                       String label,
                       int width,
                       int height,
                       float scale,
                       float xdpi,
                       float ydpi,
                       int orientation) {
        this.name = name;
        this.label = label;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.xdpi = xdpi;
        this.ydpi = ydpi;
        this.orientation = orientation;
    }

    public static DisplayMetricsInfo create(String name,
                                     String label,
                                     int width,
                                     int height,
                                     float scale,
                                     float xdpi,
                                     float ydpi,
                                     int orientation) {
        return new DisplayMetricsInfo(name, label, width, height, scale, xdpi, ydpi, orientation);
    }

    public static DisplayMetricsInfo unknown() {
        // All numeric fields are zero and the label is null. Its hashCode is
        // "undefined".hashCode() multiplied by 31 seven times, with int overflow wrapping, because
        // every other field adds zero.
        return new DisplayMetricsInfo("undefined", null, 0, 0, 0, 0, 0, 0);
    }

    public float getScale() {
        return scale;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getName() {
        return name;
    }

    public float getYdpi() {
        return ydpi;
    }

    public float getXdpi() {
        return xdpi;
    }

    public int getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DisplayMetricsInfo that = (DisplayMetricsInfo) o;

        if (width != that.width) return false;
        if (height != that.height) return false;
        if (Float.compare(that.scale, scale) != 0) return false;
        if (Float.compare(that.xdpi, xdpi) != 0) return false;
        if (Float.compare(that.ydpi, ydpi) != 0) return false;
        if (orientation != that.orientation) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return !(label != null ? !label.equals(that.label) : that.label != null);

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        // Because -0.0f == +0.0f in Java, both zeros hash to 0. That stays consistent with equals,
        // since unequal objects are allowed to share a hash.
        result = 31 * result + (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
        result = 31 * result + (xdpi != +0.0f ? Float.floatToIntBits(xdpi) : 0);
        result = 31 * result + (ydpi != +0.0f ? Float.floatToIntBits(ydpi) : 0);
        result = 31 * result + orientation;
        return result;
    }

    /**
     * Only the name decides this. An instance with real metrics but the name "undefined" still
     * reports false.
     */
    public boolean isKnown() {
        return !"undefined".equals(name);
    }

}
