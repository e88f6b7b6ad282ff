/*
 * Decodes eight run-length widths into a code value. The widths are first normalised onto 17 equal
 * slots and checked for an exact table match; if none is found, the closest precomputed width
 * profile is used. PATTERN_TABLE is filled once at class load from BarcodeTables.codes.
 */
package unnamed;

public final class PatternTables {

	public static final float[][] PATTERN_TABLE =
		new float[BarcodeTables.codes.length][8];

	static {
		// Each code is read from its least significant bit upward, counting runs of equal bits.
		// The runs fill the row from index 7 down to 0 and are divided by 17. For example, a code
		// ending in binary 1100 gives row[7] = 2/17 for the two low zeros.
		for (int i = 0; i < BarcodeTables.codes.length; i++) {
			int code = BarcodeTables.codes[i];
			int last = code & 0x1;
			for (int j = 7; j >= 0; j--) {
				float count = 0.0F;
				while ((code & 0x1) == last) {
					count++;
					code >>= 1;
				}
				PATTERN_TABLE[i][j] = count/17.0F;
				last = code & 0x1;
			}
		}
	}

	public static int decode(int[]pattern) {
		int decoded;
		// An exact match is preferred; nearestPattern runs only when the packed bits are not found
		// in the table.
		if ((decoded = decodeExact(toBarWidths(pattern))) != -1) {
			return decoded;
		} else {
			return nearestPattern(pattern);
		}
	}

	public static int[] toBarWidths(int[]pattern) {
		int sum = 0;
		float total = MathUtils.sum(pattern);
		int[] bars = new int[8];
		for (int i = 0, p = 0; i < 17; i++) {
			// Slot i is centred at (i + 0.5) × total / 17. With total 34 the centres fall at 1, 3,
			// 5 and so on, and each centre is counted toward the bar whose cumulative width covers
			// it, advancing at most one bar per slot.
			float target = i * total/17f + total/34f;
			if (pattern[p] + sum <= target) {
				sum += pattern[p++];
			}
			bars[p]++;
		}
		return bars;
	}

	public static int decodeExact(int[]pattern) {
		int bit = packBits(pattern);
		if (BarcodeTables.lookup(bit) == -1) {
			return -1;
		}
		return bit;
	}

	/**
	 * Writes each width as that many bits, most significant first, using 1s for even indices and
	 * 0s for odd ones. For example, {2, 1} gives binary 110. Bits beyond 32 are dropped by the
	 * final int cast.
	 */
	public static int packBits(int[]pattern) {
		long out = 0;
		for (int i = 0; i < pattern.length; i++) {
			for (int j = 0; j < pattern[i]; j++) {
				out <<= 1;
				if (i%2 == 0) {
					out |= 1;
				}
			}
		}
		return (int) out;
	}

	public static int nearestPattern(int[]pattern) {
		int index = -1;
		int sum = MathUtils.sum(pattern);
		float min = Float.MAX_VALUE;
		float[] floats = new float[8];
		// With a sum of 0 or 1 the normalised profile stays all zeros, so the row with the
		// smallest sum of squares wins.
		if (sum > 1) {
			for (int i = 0; i < floats.length; i++) {
				floats[i] = (float) pattern[i]/sum;
			}
		}
		for (int i = 0; i < PATTERN_TABLE.length; i++) {
			float[] temp = PATTERN_TABLE[i];
			float distance = 0f;
			for (int j = 0; j < 8; j++) {
				float diff = temp[j] - floats[j];
				distance += diff*diff;
				// Stops adding once the running distance reaches the best so far, because the
				// distance can only grow.
				if (distance >= min) break;
			}
			if (distance < min) {
				min = distance;
				// Records the code value itself, not the row index. index stays −1 only if no row
				// beats the initial maximum, as with an empty table.
				index = BarcodeTables.codes[i];
			}
		}
		return index;
	}
}
