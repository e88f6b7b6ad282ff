/*
 * Builds a barcode decoder from ZXing decode hints. createReader merges the caller's hints with
 * this factory's stored hints, formats and character set into one EnumMap, applies it to a new
 * BarcodeReader, and wraps that reader in a decoder chosen by readerType.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class HintedReaderFactory implements BarcodeReaderFactory {
    public Collection<BarcodeFormat> formats;
    public Map<DecodeHintType, ?> hints;
    public String characterSet;
    public int readerType;

    /**
     * Leaves every field null and readerType 0, so createReader then uses only the caller's hints
     * and returns a plain BarcodeDecoder.
     */
    public HintedReaderFactory() {
    }

    public HintedReaderFactory(Collection<BarcodeFormat> collection, Map<DecodeHintType, ?> map, String str, int i) {
        this.formats = collection;
        this.hints = map;
        this.characterSet = str;
        this.readerType = i;
    }

    @Override
    public BarcodeDecoder createReader(Map<DecodeHintType, ?> map) {
        // Later puts win: caller hints first, then stored hints, then formats and character set. A
        // caller CHARACTER_SET of ISO-8859-1 with characterSet UTF-8 ends as UTF-8.
        EnumMap enumMap = new EnumMap(DecodeHintType.class);
        enumMap.putAll(map);
        Map<DecodeHintType, ?> map2 = this.hints;
        if (map2 != null) {
            enumMap.putAll(map2);
        }
        Collection<BarcodeFormat> collection = this.formats;
        if (collection != null) {
            enumMap.put(DecodeHintType.POSSIBLE_FORMATS, collection);
        }
        String str = this.characterSet;
        if (str != null) {
            enumMap.put(DecodeHintType.CHARACTER_SET, str);
        }
        BarcodeReader reader = new BarcodeReader();
        reader.setHints(enumMap);
        int i = this.readerType;
        // 1 gives MapperAdapter, 2 gives FlipFlopTransform, and 0 or any other value gives a plain
        // BarcodeDecoder.
        if (i != 0) {
            return i != 1 ? i != 2 ? new BarcodeDecoder(reader) : new FlipFlopTransform(reader) : new MapperAdapter(reader);
        }
        return new BarcodeDecoder(reader);
    }
}
