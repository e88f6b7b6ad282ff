package unnamed;

/**
 * A presenter is bound to a view of type V, passed in through attach.
 */
public interface PresenterContract<V> {

    void attach(V view);

    void start();

    void release();
}
