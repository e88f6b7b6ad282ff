/*
 * Strategy for combining two strings into one; each implementation defines how the merge is done.
 */
package unnamed;

public interface StringMerger {
    String merge(String first, String second);
}
