/*
 * Wraps a Cell as a CellBase keyed by the cell's key, passing null as the second base argument.
 */
package unnamed;

public final class CellWrapper extends CellBase {
    public final Cell cell;


    public CellWrapper(Cell cell) {
        super(cell.getKey(), null);
        this.cell = cell;
    }

    public final Cell getCell() {
        return this.cell;
    }
}
