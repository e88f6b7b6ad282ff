/*
 * Gson response model whose private fields are filled from the JSON keys type, message and barcode
 * and read through getters; the nested Barcode holds the barcode's format and value. Any key
 * missing from the JSON leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * What the customer's approval needs: its type ("barcode" or another), a message and the barcode.
 */
public final class CartConfirmationPayload {
    @SerializedName("type")
    private String type;

    @SerializedName("message")
    private String message;

    @SerializedName("barcode")
    private Barcode barcode;

    public final String getType() {
        return this.type;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Barcode getBarcode() {
        return this.barcode;
    }

    public static final class Barcode {
        @SerializedName("format")
        private String format;

        @SerializedName("value")
        private String value;

        public final String getFormat() {
            return this.format;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
