package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

/**
 * <p>Implements decoding of the EAN-13 format.</p>
 */
public final class Ean13Reader extends UpcEanReader {

	/**
	 * Indexed by the implied first digit. Each bit marks which of the six left digits used a G
	 * pattern, with the first digit at bit 5. 0x00 (all L) means first digit 0.
	 */
	public static final int[] FIRST_DIGIT_ENCODINGS = {
			0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
	};

	/**
	 * Reused by every decodeMiddle call on this reader and reset at its start.
	 */
	public final int[] counters = new int[4];

	@Override
	public BarcodeFormat getBarcodeFormat() {
		return BarcodeFormat.EAN_13;
	}

	@Override
	public int decodeMiddle(BitArray row,
							   int[] startRange,
							   StringBuilder resultString) throws NotFoundException {
		int[] counters = this.counters;
		counters[0] = 0;
		counters[1] = 0;
		counters[2] = 0;
		counters[3] = 0;
		int end = row.getSize();
		int rowOffset = startRange[1];

		int lgPatternFound = 0;

		// If the row ends early, the loop stops and fewer than six digits are appended.
		for (int x = 0; x < 6 && rowOffset < end; x++) {
			int bestMatch = decodeDigit(row, counters, rowOffset, UpcEanReader.lAndGPatterns);
			// Matches of 10 or more come from the G half of lAndGPatterns, so % 10 recovers the
			// digit.
			resultString.append((char) ('0' + bestMatch % 10));
			for (int counter : counters) {
				rowOffset += counter;
			}
			if (bestMatch >= 10) {
				// Digit x sets bit 5 - x. A G at x = 1 sets 0x10.
				lgPatternFound |= 1 << (5 - x);
			}
		}

		// This has to follow all six left digits because it inserts at index 0.
		determineFirstDigit(resultString, lgPatternFound);

		int[] middleRange = findPattern(row, rowOffset, true, UpcEanReader.middlePattern);
		rowOffset = middleRange[1];

		for (int x = 0; x < 6 && rowOffset < end; x++) {
			int bestMatch = decodeDigit(row, counters, rowOffset, UpcEanReader.lPatterns);
			resultString.append((char) ('0' + bestMatch));
			for (int counter : counters) {
				rowOffset += counter;
			}
		}

		return rowOffset;
	}

	/**
	 * Based on pattern of odd-even ('L' and 'G') patterns used to encoded the explicitly-encoded
	 * digits in a barcode, determines the implicitly encoded first digit and adds it to the
	 * result string.
	 *
	 * @param resultString string to insert decoded first digit into
	 * @param lgPatternFound int whose bits indicates the pattern of odd/even L/G patterns used to
	 *        encode digits
	 * @throws NotFoundException if first digit cannot be determined
	 */
	public static void determineFirstDigit(StringBuilder resultString, int lgPatternFound) throws NotFoundException {
		for (int d = 0; d < 10; d++) {
			if (lgPatternFound == FIRST_DIGIT_ENCODINGS[d]) {
				resultString.insert(0, (char) ('0' + d));
				return;
			}
		}
		// A parity pattern outside the table yields no first digit.
		throw NotFoundException.getNotFoundInstance();
	}

}
