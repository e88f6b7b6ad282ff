/*
 * Callbacks that tell a view an entry was added or removed, passing the entry data.
 */
package unnamed;

public interface EntryListener<V extends BaseMvpView> {

    void onEntryAdded(V baseMvpView, Object data);
    void onEntryRemoved(V baseMvpView, Object data);
}
