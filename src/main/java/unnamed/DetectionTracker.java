package unnamed;

/**
 * Follows the items a camera detector finds; onNewItem is called once for each new one.
 */
public abstract class DetectionTracker<T> {
    public void onNewItem(int id, T item) {
    }
}
