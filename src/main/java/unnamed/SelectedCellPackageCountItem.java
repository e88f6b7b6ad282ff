/*
 * Immutable value holding a rack id, cell number and package count, with equals, hashCode and
 * toString all based on those three fields.
 */
package unnamed;

public final class SelectedCellPackageCountItem extends AbstractCourierBase {

    private final int rackId;
    private final int cellNumber;
    private final int count;

    public SelectedCellPackageCountItem(int rackId, int cellNumber, int count) {
        super(null);
        this.rackId = rackId;
        this.cellNumber = cellNumber;
        this.count = count;
    }

    public final int getRackId() {
        return rackId;
    }

    public final int getCellNumber() {
        return cellNumber;
    }

    public final int getCount() {
        return count;
    }

    public String toString() {
        return "SelectedCellPackageCountItem(rackId=" + this.rackId + ", cellNumber=" + this.cellNumber + ", count=" + this.count + ")";
    }

    public int hashCode() {
        // Combines the fields with the 31 multiplier: rack 1, cell 2, count 3 gives (1*31+2)*31+3
        // = 1026.
        return (((Integer.hashCode(this.rackId) * 31) + Integer.hashCode(this.cellNumber)) * 31) + Integer.hashCode(this.count);
    }

    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise only another SelectedCellPackageCountItem
        // with the same rack id, cell number and count is equal, so two items differing only in
        // count are not.
        if (this != o) {
            if (o instanceof SelectedCellPackageCountItem) {
                SelectedCellPackageCountItem that = (SelectedCellPackageCountItem) o;
                return this.rackId == that.rackId && this.cellNumber == that.cellNumber && this.count == that.count;
            }

            return false;
        }

        return true;
    }
}
