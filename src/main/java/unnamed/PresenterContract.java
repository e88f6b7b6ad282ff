package unnamed;

/**
 * A presenter is bound to a view of type V, passed in through attach. The host then calls
 * onViewReady once the view is ready, and onViewGone when the view goes away.
 */
public interface PresenterContract<V> {

    void attach(V view);

    void onViewGone();

    void onViewReady();
}
