package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * This class renders CODE 93 as {@link BitMatrix}.
 */
public class Code93Writer extends OneDimensionalCodeWriter {

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        // Rejects any other format before the shared one-dimensional encoding runs.
        if (format != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        // Lengths up to and including 80 pass this check.
        if (length > 80) {
            throw new IllegalArgumentException(
                    "Requested contents should be less than 80 digits long, but got " + length);
        }

        int[] widths = new int[9];
        // Every symbol is 9 modules wide. There is one symbol per character, plus start, two check
        // and stop symbols, then one termination bar. For example, 10 characters give (10+4)*9+1 =
        // 127.
        int codeWidth = (length + 2 + 2) * 9 + 1;
        boolean[] result = new boolean[codeWidth];

        int pos = 0;

        // start character (*)
        fillPattern(Code93Reader.PATTERNS[47], widths);
        pos += appendPattern(result, pos, widths);

        for (int i = 0; i < length; i++) {
            // A character outside this alphabet gives index -1, and PATTERNS[-1] throws.
            int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            fillPattern(Code93Reader.PATTERNS[indexInString], widths);
            pos += appendPattern(result, pos, widths);
        }

        // Compute check digits
        int check1 = computeChecksumIndex(contents, 20);
        fillPattern(Code93Reader.PATTERNS[check1], widths);
        pos += appendPattern(result, pos, widths);
        String contentsToCheck = contents + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1);
        int check2 = computeChecksumIndex(contentsToCheck, 15);
        fillPattern(Code93Reader.PATTERNS[check2], widths);
        pos += appendPattern(result, pos, widths);

        // end character (*)
        fillPattern(Code93Reader.PATTERNS[47], widths);
        pos += appendPattern(result, pos, widths);

        // termination bar (single black bar)
        result[pos++] = true;

        return result;
    }

    /**
     * Unpacks the low 9 bits of pattern, most significant first, into 0/1 module flags: bit 8 goes
     * to array[0] and bit 0 to array[8].
     */
    public static void fillPattern(int pattern, int[] array) {
        for (int i = 0; i < 9; i++) {
            int shiftFactor = (0x01 << (8 - i)) & pattern;
            array[i] = shiftFactor == 0 ? 0 : 1;
        }
    }

    /**
     * Writes out one character's pattern
     *
     * @param target encode black/white pattern into this array
     * @param pos position to start encoding at in {@code target}
     * @param pattern lengths of black/white runs to encode
     * @return the number of elements added to target.
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern) {
        // Always reports 9 whatever pattern.length is, so callers must pass 9-element arrays.
        int i, len = pattern.length;
        for (i = 0; i < len; i++, pos++) {
            target[pos] = pattern[i] != 0;
        }

        return 9;
    }

    // Weighted sum of the character indices, weights cycling from 1 up to maxWeight.
    public static int computeChecksumIndex(String contents, int maxWeight) {
        // Weights start at the rightmost character and wrap after maxWeight. With maxWeight 20,
        // the 21st character from the right gets weight 1 again. The result lies in 0..46.
        int weight = 1;
        int total = 0;
        for (int i = contents.length() - 1; i >= 0; i--) {
            total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i)) * weight;
            if (++weight > maxWeight) {
                weight = 1;
            }
        }
        return total % 47;
    }
}
