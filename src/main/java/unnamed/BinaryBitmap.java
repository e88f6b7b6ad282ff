/*
 * Wraps a Binarizer as the black-and-white image a decoder reads, forwarding row access, size and
 * rotation to it. The full bit matrix is computed on the first request and kept in matrix, so
 * later calls and toString reuse it. Rotation builds a new instance over a rotated luminance
 * source, and that instance computes its own matrix.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class BinaryBitmap {
    public final Binarizer binarizer;
    /**
     * Stays null until getBlackMatrix first succeeds; a NotFoundException leaves it null, so the
     * next call tries again.
     */
    public BitMatrix matrix;

    public BinaryBitmap(Binarizer binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return this.binarizer.getBlackRow(y, row);
    }

    public int getWidth() {
        return this.binarizer.getWidth();
    }

    public int getHeight() {
        return this.binarizer.getHeight();
    }

    public boolean isRotateSupported() {
        return this.binarizer.getLuminanceSource().isRotateSupported();
    }

    public BinaryBitmap rotateCounterClockwise() {
        LuminanceSource newSource = this.binarizer.getLuminanceSource().rotateCounterClockwise();
        // createBinarizer gives the same kind of binarizer over the rotated source, so
        // thresholding stays consistent.
        return new BinaryBitmap(this.binarizer.createBinarizer(newSource));
    }

    @Override
    public String toString() {
        try {
            // A failed binarization turns into an empty string instead of an exception.
            return getBlackMatrix().toString();
        } catch (NotFoundException urgh) {
            return "";
        }
    }

    // Binarizes lazily and caches the result
    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (this.matrix == null) {
            this.matrix = this.binarizer.getBlackMatrix();
        }
        return this.matrix;
    }
}
