/*
 * Interface extending Observable2 with no members of its own.
 */
package unnamed;

public interface TypedSource<T> extends Observable2<T> {
}
