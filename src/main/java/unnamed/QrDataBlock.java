package unnamed;

/**
 * Encapsulates a block of data within a symbol. This class holds the number of
 * data codewords and the actual codewords.
 */
public final class QrDataBlock {
    public final int numDataCodewords;
    public final byte[] codewords;

    public QrDataBlock(final int numDataCodewords, final byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }

    /**
     * Multiple data blocks are interleaved: the first byte of data block 1 to n is written,
     * then the second bytes, and so on. This method separates the data into the original blocks.
     *
     * @param rawCodewords bytes as read directly from the symbol
     * @param version version of the symbol
     * @return {@link QrDataBlock}s containing original bytes, "de-interleaved" from their representation
     */
    public static QrDataBlock[] getDataBlocks(final byte[] rawCodewords,
                                               final QrVersion version) {
        // Figure out the number and size of data blocks used by this version
        final QrVersion.ErrorBlocks ecBlocks = version.getErrorBlocks();

        // First count the total number of data blocks
        int totalBlocks = 0;
        final QrVersion.ErrorBlock[] ecBlockArray = ecBlocks.getBlocks();
        for (final QrVersion.ErrorBlock ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.getCount();
        }

        // Now establish DataBlocks of the appropriate size and number of data codewords
        final QrDataBlock[] result = new QrDataBlock[totalBlocks];
        int numResultBlocks = 0;
        for (final QrVersion.ErrorBlock ecBlock : ecBlockArray) {
            for (int i = 0; i < ecBlock.getCount(); i++) {
                final int numDataCodewords = ecBlock.getDataCodewords();
                final int numBlockCodewords = ecBlocks.getECCodewordsPerBlock() + numDataCodewords;
                result[numResultBlocks++] = new QrDataBlock(numDataCodewords,
                        new byte[numBlockCodewords]);
            }
        }

        // Every block is sized like result[0]. The data length of result[0] is the longer length,
        // and the shorter length is one less.
        final int longerBlocksNumDataCodewords = result[0].codewords.length - ecBlocks.getECCodewordsPerBlock();
        final int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
        // First fill out as many data codewords as all blocks have
        int rawCodewordsOffset = 0;
        // Codewords are interleaved round-robin: byte i of every block appears consecutively in
        // rawCodewords.
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                result[j].codewords[i] = rawCodewords[rawCodewordsOffset++];
            }
        }
        // Fill out the last data codeword in the longer blocks
        final boolean specialVersion = numResultBlocks == 10;
        // For the largest symbol (ten blocks), only the first 8 blocks take the extra data codeword.
        // For any other symbol, every block does.
        final int numLongerBlocks = specialVersion ? 8 : numResultBlocks;
        for (int j = 0; j < numLongerBlocks; j++) {
            result[j].codewords[shorterBlocksNumDataCodewords] = rawCodewords[rawCodewordsOffset++];
        }
        // Now add in error correction blocks
        final int max = result[0].codewords.length;
        for (int i = longerBlocksNumDataCodewords; i < max; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                // In the special case, the EC bytes start at block 8 and wrap around, so 10 blocks
                // are filled in the order 8, 9, 0 … 7. Blocks past index 7 hold one fewer data
                // codeword, so their EC bytes sit one slot earlier.
                final int jOffset = specialVersion ? (j + 8) % numResultBlocks : j;
                final int iOffset = specialVersion && jOffset > 7 ? i - 1 : i;
                result[jOffset].codewords[iOffset] = rawCodewords[rawCodewordsOffset++];
            }
        }

        // Every raw byte must be consumed exactly. A shorter consumption throws
        // IllegalArgumentException, and an overrun fails earlier on the array index.
        if (rawCodewordsOffset != rawCodewords.length) {
            throw new IllegalArgumentException();
        }

        return result;
    }

    /**
     * @return number of data codewords in this data block
     */
    public int getNumDataCodewords() {
        return numDataCodewords;
    }

    /**
     * @return bytes for this data block
     */
    public byte[] getCodewords() {
        // Returns the backing array itself, so writes to it change this block.
        return codewords;
    }

}
