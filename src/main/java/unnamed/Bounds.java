package unnamed;

/**
 * Mutable edges. Nothing keeps left at or below right, or top at or below bottom.
 */
public final class Bounds {
    /** The left dimension. */
    public int left;

    /** The top dimension. */
    public int top;

    /** The right dimension. */
    public int right;

    /** The bottom dimension. */
    public int bottom;

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }
}
