/*
 * Turns an OrderItem rack into three display strings, all computed once in the constructor: the
 * name, a cell line and a package-count line. The cell line depends on the number of cells. With
 * one cell it formats that cell's number, with several it counts the cells holding packages, and
 * with none it stays empty. All text comes from ResourceProvider by resource id, and every field
 * is final.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RackViewModel {
    public final OrderItem rack;

    public final String rackName;
    public final String cellText;
    public final String packageText;

    public RackViewModel(OrderItem rackModel) {
        Intrinsics.checkParameterIsNotNull(rackModel, "rackModel");
        this.rack = rackModel;

        this.rackName = rack.getName();

        // Stays empty when the rack has no cells.
        String str = "";
        // With exactly one cell, the first cell with a positive count is taken. If that cell's
        // count is 0, found stays null and an empty string is formatted in place of the number.
        if (rack.getCells().size() == 1) {
            Cell found;
            Iterator<Cell> iterator = rack.getCells().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Cell cell = iterator.next();
                    if (cell.getCount() > 0) {
                        found = cell;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }

            Cell rackCell = found;
            Object[] args = new Object[1];
            args[0] = rackCell != null ? rackCell.getCellNumber() : "";
            str = ResourceProvider.getString(2131886663, args);
            Intrinsics.checkExpressionValueIsNotNull(str, "ResUtils.string(R.string\u2026_cell_number, cellNumber)");
        } else if (rack.getCells().size() > 1) {
            List<Cell> rackCells = rack.getCells();
            int n = 0;
            if (!(rackCells instanceof Collection) || !rackCells.isEmpty()) {
                Iterator<Cell> iterator2 = rackCells.iterator();
                while (iterator2.hasNext()) {
                    if (iterator2.next().getCount() > 0) {
                        n++;
                        // Counter overflow guard
                        if (n < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            str = ResourceProvider.plural(2131755031, n, new Object[]{Integer.valueOf(n)});
            Intrinsics.checkExpressionValueIsNotNull(str, "ResUtils.plural(R.plural\u2026cell_count, count, count)");
        }
        this.cellText = str;
        // getTotalCount both picks the plural form and fills the placeholder; for example, 3 gives
        // the form for 3 showing 3.
        this.packageText = ResourceProvider.plural(2131755032, rack.getTotalCount(), new Object[]{Integer.valueOf(rack.getTotalCount())});
        Intrinsics.checkExpressionValueIsNotNull(this.packageText, "ResUtils.plural(R.plural\u2026, rackModel.packageCount)");
    }

    public final String getRackName() {
        return this.rackName;
    }

    public final String getCellText() {
        return this.cellText;
    }

    public final String getPackageText() {
        return this.packageText;
    }
}
