package unnamed;

/**
 * Typed holder of a loaded value that reports its class and size and can be recycled.
 */
public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
