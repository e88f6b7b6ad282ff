/*
 * Creates a barcode decoder configured by a map of ZXing decode hints.
 */
package unnamed;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface BarcodeReaderFactory {
    BarcodeDecoder createReader(Map<DecodeHintType, ?> hints);
}
