/*
 * Describes a cell span by start, end, row and column, plus a box index that starts unset at -1
 * and is later set by computeIndex or setIndex.
 */
package unnamed;

public final class GridCell {
    public int index = -1;
    public final int start;
    public final int end;
    public final int row;
    public final int column;

    public GridCell(int start, int end, int row, int column) {
        this.start = start;
        this.end = end;
        this.row = row;
        this.column = column;
    }

    public boolean matchesBox(int targetBox) {
        if (targetBox == -1) return false;
        // For example, targetBox 7 requires row / 3 == 7 % 3 = 1, so rows 3 to 5.
        return row / 3 == targetBox % 3;
    }

    public int getEnd() {
        return this.end;
    }

    public int getIndex() {
        return this.index;
    }

    public int getStart() {
        return this.start;
    }

    public int getColumn() {
        return this.column;
    }

    public int getLength() {
        return this.end - this.start;
    }

    /**
     * After computeIndex, index % 3 equals (row / 3) % 3 for non-negative values, so this holds
     * only for rows 0 to 8. An unset index of -1 gives false.
     */
    public boolean isValid() {
        return matchesBox(this.index);
    }

    public void computeIndex() {
        // For example, column 65 and row 4 give 2 * 3 + 1 = 7.
        this.index = ((this.column / 30) * 3) + (this.row / 3);
    }

    @Override
    public String toString() {
        return this.index + "|" + this.column;
    }

    public int getRow() {
        return this.row;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
