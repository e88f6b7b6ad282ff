// Stand-in for Google Play services Vision (play-services-vision, not served): the fields of a detected barcode the app reads.
package com.google.android.gms.vision.barcode;

/**
 * A barcode found by the Vision detector: its text and its format (the FORMAT_* bit values).
 */
public class Barcode {
    public int format;
    public String rawValue;
    public String displayValue;

    public Barcode(int format, String rawValue, String displayValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
    }
}
