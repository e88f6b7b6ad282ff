package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A cell row with no cell chosen yet, keyed by the id of its rack.
 */
public abstract class IntKeyed extends CellListItem {
    public IntKeyed(int key, DefaultConstructorMarker marker) {
        super(key);
    }
}
