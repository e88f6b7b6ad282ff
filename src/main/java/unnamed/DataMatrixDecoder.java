package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.datamatrix.decoder.DecodedBitStreamParser;

/**
 * The main class which implements Data Matrix Code decoding -- as opposed to locating and extracting
 * the Data Matrix Code from an image.
 */
public final class DataMatrixDecoder {

    /**
     * Built once over DataMatrixFields.field and shared by every correctErrors call on this
     * decoder.
     */
    public final ReedSolomonDecoder2 reedSolomonDecoder = new ReedSolomonDecoder2(DataMatrixFields.field);

    /**
     * Decodes a Data Matrix Code represented as a {@link BitMatrix}. A 1 or "true" is taken
     * to mean a black module.
     *
     * @param bits booleans representing white/black Data Matrix Code modules
     * @return text and bytes encoded within the Data Matrix Code
     * @throws FormatException                   if the Data Matrix Code cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    public DecoderResult decode(BitMatrix bits) throws FormatException, ChecksumException {
        BitMatrixParser parser = new BitMatrixParser(bits);
        // The version is read first because the block layout and the codeword counts depend on it.
        QrVersion version = parser.readVersion();
        QrDataBlock[] dataBlocks = QrDataBlock.getDataBlocks(parser.readCodewords(), version);

        // Only data codewords count toward the output; error-correction codewords are dropped
        // after correction.
        int totalBytes = 0;
        for (QrDataBlock dataBlock : dataBlocks) {
            totalBytes += dataBlock.getNumDataCodewords();
        }
        byte[] resultBytes = new byte[totalBytes];
        int dataBlocksCount = dataBlocks.length;
        // Blocks are interleaved, so data codeword i of block j lands at i * blockCount + j. For
        // example, with 2 blocks, codeword 3 of block 1 goes to index 7.
        for (int j = 0; j < dataBlocksCount; j++) {
            QrDataBlock dataBlock = dataBlocks[j];
            byte[] codewordBytes = dataBlock.getCodewords();
            int numDataCodewords = dataBlock.getNumDataCodewords();
            // This must run before the copy below, because it rewrites codewordBytes in place.
            correctErrors(codewordBytes, numDataCodewords);
            for (int i = 0; i < numDataCodewords; i++) {
                // De-interlace data blocks.
                resultBytes[i * dataBlocksCount + j] = codewordBytes[i];
            }
        }

        return DecodedBitStreamParser.decode(resultBytes);
    }

    /**
     * Given data and error-correction codewords received, possibly corrupted by errors, attempts to
     * correct the errors in-place using Reed-Solomon error correction.
     *
     * @param codewordBytes      data and error correction codewords
     * @param numDataCodewords number of codewords that are data bytes
     * @throws ChecksumException if error correction fails
     */
    public final void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
        int numCodewords = codewordBytes.length;
        // First read into an array of ints
        int[] codewordsInts = new int[numCodewords];
        // The mask turns signed bytes into 0..255. For example, (byte) 0xF0 is -16 and becomes
        // 240.
        for (int i = 0; i < numCodewords; i++) {
            codewordsInts[i] = codewordBytes[i] & 0xFF;
        }
        try {
            // The second argument is the count of error-correction codewords. For example, 8
            // codewords with 3 data codewords gives 5.
            reedSolomonDecoder.decode(codewordsInts, codewordBytes.length - numDataCodewords);
        } catch (ReedSolomonException ignored) {
            // When correction fails, codewordBytes is left unchanged, because the copy-back below
            // is never reached.
            throw ChecksumException.getChecksumInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < numDataCodewords; i++) {
            codewordBytes[i] = (byte) codewordsInts[i];
        }
    }

}
