/*
 * Turns the text of a receipt QR code into a request whose fields Gson writes under the keys qr,
 * date, sum, fn, fd, fp and type, keeping the whole text in qr.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A fiscal receipt read from its QR code, e.g. "t=20240501T1230&s=1234.50&fn=...&i=...&fp=...&n=1".
 */
public final class PickerReceiptRequest {
    @SerializedName("qr")
    public final String qr;
    @SerializedName("date")
    public final String date;
    @SerializedName("sum")
    public final String sum;
    @SerializedName("fn")
    public final String fn;
    @SerializedName("fd")
    public final String fd;
    @SerializedName("fp")
    public final String fp;
    @SerializedName("type")
    public final String type;

    public PickerReceiptRequest(String qr, String date, String sum, String fn, String fd, String fp, String type) {
        this.qr = qr;
        this.date = date;
        this.sum = sum;
        this.fn = fn;
        this.fd = fd;
        this.fp = fp;
        this.type = type;
    }

    /**
     * Splits the QR text into its key=value fields; a field the text lacks stays null.
     */
    public static PickerReceiptRequest fromQrString(String qr) {
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        // Leading and trailing whitespace is trimmed before splitting; a null qr throws here.
        for (String part : qr.trim().split("&")) {
            int eq = part.indexOf('=');
            // Parts without '=' or starting with it are skipped. A value keeps any later '='
            // signs, and a repeated key keeps its last value.
            if (eq > 0) {
                fields.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        // Keys i and n fill fd and type.
        return new PickerReceiptRequest(qr, fields.get("t"), fields.get("s"), fields.get("fn"),
                fields.get("i"), fields.get("fp"), fields.get("n"));
    }
}
