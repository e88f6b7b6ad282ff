package unnamed;

/**
 * A cell row of the packing sheet. viewType is the id of the rack the row belongs to.
 */
public abstract class CellListItem {
    public final int viewType;

    public CellListItem(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
