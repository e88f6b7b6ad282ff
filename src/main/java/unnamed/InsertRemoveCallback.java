/*
 * Receives notice that size items were inserted or removed at position pos.
 */
package unnamed;

public interface InsertRemoveCallback {

    void onInserted(int pos, int size);

    void onRemoved(int pos, int size);
}
