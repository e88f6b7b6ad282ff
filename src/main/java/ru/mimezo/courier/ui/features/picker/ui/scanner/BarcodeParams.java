/*
 * Maps barcode formats between three forms: a lowercase name, an int gms type code and a ZXing
 * BarcodeFormat. Each BarcodeType constant holds all three. The companion lookups scan values() in
 * declaration order and return the first match, falling back to UNKNOWN, whose int and format are
 * null. BarcodeParams is a stateless singleton that delegates the int and ZXing lookups to the
 * companion.
 */
package ru.mimezo.courier.ui.features.picker.ui.scanner;

import com.google.zxing.BarcodeFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeParams {
    /**
     * Created once in the static initializer and holding no state, so it can be shared freely.
     */
    public static final BarcodeParams INSTANCE;

    public final BarcodeType findTypeByGmsType(int gmsBarcodeType) {
        return BarcodeType.Companion.fromGmsType(gmsBarcodeType);
    }

    public final BarcodeType findTypeByZxingFormat(BarcodeFormat barcodeFormat) {
        Intrinsics.checkParameterIsNotNull(barcodeFormat, "barcodeFormat");
        return BarcodeType.Companion.fromZxingFormat(barcodeFormat);
    }

    public BarcodeParams() {
    }

    static {
        INSTANCE = new BarcodeParams();
    }

    public enum BarcodeType {
        /**
         * Each int code is a distinct single bit, so a lookup matches at most one constant. For
         * example, 32 gives EAN_13, but 96 (32 plus 64) matches none and gives UNKNOWN.
         */
        EAN_13("ean13", 32, BarcodeFormat.EAN_13),
        EAN_8("ean8", 64, BarcodeFormat.EAN_8),
        QR_CODE("qrcode", 256, BarcodeFormat.QR_CODE),
        UPC_A("upca", 512, BarcodeFormat.UPC_A),
        UPC_E("upce", 1024, BarcodeFormat.UPC_E),
        PDF417("pdf417", 2048, BarcodeFormat.PDF_417),
        AZTEC("aztec", 4096, BarcodeFormat.AZTEC),
        CODE_128("code128", 1, BarcodeFormat.CODE_128),
        CODE_39("code39", 2, BarcodeFormat.CODE_39),
        CODE_93("code93", 4, BarcodeFormat.CODE_93),
        CODABAR("codabar", 8, BarcodeFormat.CODABAR),
        ITF("itf", 128, BarcodeFormat.ITF),
        DATA_MATRIX("datamatrix", 16, BarcodeFormat.DATA_MATRIX),
        /**
         * The null int and format make every int or ZXing lookup skip this constant, so it is
         * reached only as the fallback.
         */
        UNKNOWN("", null, null);

        public static final BarcodeTypeCompanion Companion = new BarcodeTypeCompanion(null);

        public final Integer gmsBarcodeType;
        public final BarcodeFormat zxingBarcodeFormat;
        public final String type;

        public final Integer getGmsBarcodeType() {
            return this.gmsBarcodeType;
        }

        public final BarcodeFormat getZxingBarcodeFormat() {
            return this.zxingBarcodeFormat;
        }

        public final String getType() {
            return this.type;
        }

        private BarcodeType(String type, Integer gmsBarcodeType, BarcodeFormat zxingBarcodeFormat) {
            this.type = type;
            this.gmsBarcodeType = gmsBarcodeType;
            this.zxingBarcodeFormat = zxingBarcodeFormat;
        }

        public static final class BarcodeTypeCompanion {
            public BarcodeTypeCompanion() {
            }

            public BarcodeTypeCompanion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * The name is compared with exact, case-sensitive equality. For example, "ean13" gives
             * EAN_13, while "EAN13" falls through to UNKNOWN.
             */
            public final BarcodeType fromType(String type) {
                Intrinsics.checkParameterIsNotNull(type, "type");
                BarcodeType[] values = BarcodeType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        return BarcodeType.UNKNOWN;
                    }
                    BarcodeType barcodeType = values[i];
                    if (Intrinsics.areEqual(barcodeType.getType(), type)) {
                        return barcodeType;
                    }
                    i++;
                }
            }

            public final BarcodeType fromGmsType(int gmsBarcodeType) {
                BarcodeType[] values = BarcodeType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        return BarcodeType.UNKNOWN;
                    }
                    BarcodeType barcodeType = values[i];
                    Integer candidateGmsType = barcodeType.getGmsBarcodeType();
                    // The null test must come first, because unboxing UNKNOWN's null Integer would
                    // throw a NullPointerException.
                    if (candidateGmsType != null && candidateGmsType.intValue() == gmsBarcodeType) {
                        return barcodeType;
                    }
                    i++;
                }
            }

            public final BarcodeType fromZxingFormat(BarcodeFormat type) {
                Intrinsics.checkParameterIsNotNull(type, "type");
                BarcodeType[] values = BarcodeType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        return BarcodeType.UNKNOWN;
                    }
                    BarcodeType barcodeType = values[i];
                    BarcodeFormat zxingBarcodeFormat = barcodeType.getZxingBarcodeFormat();
                    // Calling equals on the candidate only after the null test skips UNKNOWN, so a
                    // format not listed returns UNKNOWN.
                    if (zxingBarcodeFormat != null && zxingBarcodeFormat.equals(type)) {
                        return barcodeType;
                    }
                    i++;
                }
            }
        }
    }
}
