package unnamed;

public interface ValueHolder<T> {
    /**
     * Implementations decide whether getValue may return null.
     */
    T getValue();
}
