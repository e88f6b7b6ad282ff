/*
 * Renders text as a PDF417 symbol in a BitMatrix. encode checks the format and applies the hints
 * to a Pdf417Encoder: compact mode, compaction, dimension bounds, charset, margin and
 * error-correction level. encodeToMatrix then builds the barcode, picks an orientation and a
 * whole-number scale that fits the requested size, and renderMatrix copies the modules into a
 * BitMatrix with a margin on every side. Without hints, the margin is 30 and the error-correction
 * level is 2.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 *
 */
public final class Pdf417Writer implements Pdf417Writerable {

    @Override
    public BitMatrix encode(String contents,
                              BarcodeFormat format,
                              int width,
                              int height,
                              Map<EncodeHintType, ?> hints) throws WriterException {

        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        Pdf417Encoder encoder = new Pdf417Encoder();
        int margin = 30;
        int errorCorrectionLevel = 2;

        // Hint values are read through toString, so a hint may be the typed object or its string
        // form, such as "true" or "5". Only the dimensions hint must be an actual Bounds. An
        // unparsable margin or level throws NumberFormatException.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Bounds dimensions = (Bounds) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getTop(),
                        dimensions.getLeft(),
                        dimensions.getBottom(),
                        dimensions.getRight());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
                encoder.setCharset(encoding);
            }
        }

        return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    public static BitMatrix encodeToMatrix(Pdf417Encoder encoder,
                                            String msg,
                                            int errorCorrectionLevel,
                                            int width,
                                            int height,
                                            int margin) throws WriterException {

        encoder.generateBarcodeLogic(msg, errorCorrectionLevel);

        // This scale-1 copy, with the second factor four times the first as in the rescale below,
        // is used only to choose orientation and scale.
        byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotates when the target's orientation differs from the symbol's. For example, a target
        // of height 300 by width 100 holding a symbol 100 columns wide and 40 rows tall is turned
        // a quarter so the long sides match.
        if ((height > width) != (originalScale[0].length < originalScale.length)) {
            originalScale = rotateMatrix(originalScale);
            rotated = true;
        }

        // Integer division gives the largest whole factor per axis, and the smaller one keeps both
        // axes inside the target. Example: width 400 over 100 columns gives 4, height 120 over 40
        // rows gives 3, so scale is 3. A target smaller than the symbol gives 0.
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;

        int scale;
        if (scaleX < scaleY) {
            scale = scaleX;
        } else {
            scale = scaleY;
        }


        // The encoder is asked for a new matrix at the chosen factor, and that matrix must be
        // rotated again because the encoder's matrix is never rotated. With scale 0 or 1, the
        // scale-1 copy is rendered.
        if (scale > 1) {
            byte[][] scaledMatrix =
                    encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
            if (rotated) {
                scaledMatrix = rotateMatrix(scaledMatrix);
            }
            return renderMatrix(scaledMatrix, margin);
        }

        return renderMatrix(originalScale, margin);
    }

    // The input matrix uses 1 for black modules.
    public static BitMatrix renderMatrix(byte[][] matrix, int margin) {
        int matrixWidth = matrix[0].length;
        int matrixHeight = matrix.length;
        // The margin is added in output pixels on each side and is not scaled. A 100x40 matrix
        // with margin 30 becomes 160x100.
        int outputWidth = matrixWidth + 2 * margin;
        int outputHeight = matrixHeight + 2 * margin;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        output.clear();


        // Rows are written bottom-up: matrix row 0 lands on the lowest row inside the bottom
        // margin, so the image is flipped vertically relative to the array.
        for (int i = 0, y = output.getHeight() - margin - 1; i < matrixHeight; i++, y--) {
            byte[] matrixY = matrix[i];
            for (int j = 0; j < matrixWidth; j++) {
                if (matrixY[j] == 1) {
                    output.set(j + margin, y);
                }
            }
        }
        return output;
    }

    /**
     * Turns the matrix a quarter: input row i becomes column rows-1-i. A 2x3 input becomes 3x2,
     * with input row 0 in the last column.
     */
    public static byte[][] rotateMatrix(byte[][] matrix) {
        byte[][] rotatedMatrix = new byte[matrix[0].length][matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            int rotatedMatrixX = matrix.length - i - 1;
            for (int j = 0; j < matrix[0].length; j++) {
                rotatedMatrix[j][rotatedMatrixX] = matrix[i][j];
            }
        }

        return rotatedMatrix;
    }

}
