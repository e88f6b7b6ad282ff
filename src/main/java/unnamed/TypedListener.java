/*
 * Interface that extends Source<T> and declares nothing of its own.
 */
package unnamed;

public interface TypedListener<T> extends Source<T> {
}
