package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A cell row for a chosen cell, keyed by its rack (Cell.getKey()).
 */
public abstract class CellBase extends CellListItem {
    public CellBase(int key, DefaultConstructorMarker marker) {
        super(key);
    }
}
