/*
 * Exposes a rectangular window of a row-major byte buffer without copying it at construction. Rows
 * are addressed through the left and top offsets and a dataWidth stride. a(int, byte[]) copies
 * single rows, and b() returns the whole window, handing back the backing array itself when the
 * window covers all of it. Passing inverseHorizontal mirrors each window row inside the supplied
 * array during construction.
 */
package unnamed;

public final class CroppedLuminanceSource extends v51 {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;
    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height, boolean inverseHorizontal) {
        super(width, height);
        // Only the right and bottom edges are checked; e.g. dataWidth 10, left 7, width 4 sums to
        // 11 and throws.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
        if (inverseHorizontal){
            flipHorizontal(width, height);
        }
    }
    @Override
    public byte[] a(int y, byte[] row) {
        if (y < 0 || y >= a()) {
            throw new IllegalArgumentException("Requested row is outside the image: "+ y);
        }
        int width = c();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y of the window starts at (y + top) * dataWidth + left; with dataWidth 10, top 3 and
        // left 2, row 1 starts at 42.
        int offset = (y + top) * dataWidth + left;
        System.arraycopy(data, offset, row, 0, width);
        return row;
    }
    @Override
    public byte[] b() {
        int width = c();
        int height = a();

        // If the caller asks for the entire underlying image, give them the original data.
        if (width == dataWidth && height == dataHeight) {
            // The returned array is the one passed to the constructor, so writes to it change this
            // source and the caller's buffer.
            return data;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = top * dataWidth + left;

        // If the width matches the full width of the underlying data, perform a single copy.
        if (width == dataWidth) {
            // Because the constructor keeps left + width within dataWidth, width == dataWidth
            // forces left to 0, so the window rows are contiguous.
            System.arraycopy(data, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Otherwise copy one cropped row at a time.
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            System.arraycopy(data, inputOffset, matrix, outputOffset, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }

    /**
     * Swaps bytes from both ends of each window row toward the middle, writing into the caller's
     * array; for width 5, positions 0↔4 and 1↔3 swap and 2 stays.
     */
    public final void flipHorizontal(int width, int height) {
        byte[] data = this.data;
        for (int y = 0, rowStart = top * dataWidth + left; y < height; y++, rowStart += dataWidth) {
            int middle = rowStart + width / 2;
            for (int x1 = rowStart, x2 = rowStart + width - 1; x1 < middle; x1++, x2--) {
                byte temp = data[x1];
                data[x1] = data[x2];
                data[x2] = temp;
            }
        }
    }
}
