/*
 * Push contract: subscribe registers an observer to receive items of type T.
 */
package unnamed;

public interface Source<T> {
    void subscribe(SourceObserver<T> observer);
}
