/*
 * Combines one-dimensional barcode readers into one: the constructor builds a fixed reader list
 * from decode hints, decodeRow returns the first successful reader's result, and reset forwards to
 * every reader.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader extends OneDReader {

    public final OneDReader[] readers;

    public MultiFormatReader(Map<DecodeHintType,?> hints) {
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> formats =
                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Any non-null value under this hint enables the check digit, whatever the value itself
        // is.
        boolean useCode39CheckDigit = hints != null &&
                hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDReader> readers = new ArrayList<>();
        if (formats != null) {
            // One EAN/UPC reader handles all four of these formats, so it is added at most once.
            if (formats.contains(BarcodeFormat.EAN_13) ||
                    formats.contains(BarcodeFormat.UPC_A) ||
                    formats.contains(BarcodeFormat.EAN_8) ||
                    formats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new EanUpcReader(hints));
            }
            if (formats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (formats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (formats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (formats.contains(BarcodeFormat.ITF)) {
                readers.add(new ItfReader());
            }
            if (formats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodabarReader());
            }
            if (formats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new Rss14Reader());
            }
            if (formats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RssExpandedReader());
            }
        }
        // Reached when there are no hints, no format hint, or no hinted format matches a reader;
        // then all eight readers are tried in this order, and Code 39 uses its no-argument
        // constructor regardless of the check-digit hint.
        if (readers.isEmpty()) {
            readers.add(new EanUpcReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodabarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ItfReader());
            readers.add(new Rss14Reader());
            readers.add(new RssExpandedReader());
        }
        this.readers = readers.toArray(new OneDReader[readers.size()]);
    }

    @Override
    public BarcodeResult decodeRow(int rowNumber,
                                   BitArray row,
                                   Map<DecodeHintType,?> hints) throws NotFoundException {
        // Order matters: with EAN_13 and CODE_128 hinted, a row goes to the EAN/UPC reader first
        // and reaches the Code 128 reader only if that one throws.
        for (OneDReader reader : readers) {
            try {
                // Any ReaderException, including format or checksum failures, moves on to the next
                // reader; only after all fail is NotFoundException thrown.
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException re) {
                // continue
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (OneDReader reader : readers) {
            reader.reset();
        }
    }

}
