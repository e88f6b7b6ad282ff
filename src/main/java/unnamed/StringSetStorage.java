package unnamed;

import java.util.Set;

/**
 * The Interface StringSetStorage.
 */
public interface StringSetStorage {
    /**
     * Get all values in storage.
     *
     * @return {@link Set} values
     */
    Set<String> getAll();

    /**
     * Add a value to storage.
     *
     * @param value {@link String} to add
     */
    void add(String value);

    /**
     * Remove a value from storage.
     *
     * @param value {@link String} to remove
     */
    void remove(String value);
}
