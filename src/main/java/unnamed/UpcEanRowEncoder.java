package unnamed;

import java.util.List;

/**
 * Encodes list of {@link EanPair} to row of bars.
 */
public final class UpcEanRowEncoder {

	public static BitArray encodeRows(final List<EanPair> pairs) {
		// Every pair gives two 12-bit values, except the first pair, whose left is not written.
		// For example, 3 pairs with the last right null gives (6 - 1 - 1) * 12 = 48 bits.
		int bitCount = (pairs.size() << 1) - 1;
		// pairs must be non-empty. Only the last pair's missing right is subtracted here.
		if (pairs.get(pairs.size() - 1).getRight() == null) {
			bitCount -= 1; // Remove right of last pair
		}
		bitCount *= 12;
		BitArray row = new BitArray(bitCount);

		int currentRow = 0;

		// The first pair must have a right value; its left is skipped.
		int left_Right  = pairs.get(0).getRight().getValue();
		for (int i = 12 - 1; i >= 0; i--) {
			if(((1 << i) & left_Right) != 0) { // Going from MSB to LSB
				row.set(currentRow);
			}
			currentRow++;
		}

		for (int j = 1; j < pairs.size(); j++) {
			final EanPair pair = pairs.get(j);
			final int left = pair.getLeft().getValue();
			for (int i = 12 - 1; i >= 0; i--) {
				if(((1 << i) & left) != 0) { // Going from MSB to LSB
					row.set(currentRow);
				}
				currentRow++;
			}

			if (pair.getRight() == null) {
				continue;
			}
			final int right = pair.getRight().getValue();
			for (int i = 12 - 1; i >= 0; i--) {
				if(((1 << i) & right) != 0) { // Going from MSB to LSB
					row.set(currentRow);
				}
				currentRow++;
			}
		}

		return row;
	}
}
