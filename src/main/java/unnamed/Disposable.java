package unnamed;

/**
 * Contract for anything holding a resource that can be released once.
 */
public interface Disposable {
    /**
     * Disposes the resource.
     */
    void dispose();

    /**
     * Returns true if this resource has been disposed.
     *
     * @return true if this resource has been disposed
     */
    boolean isDisposed();
}
