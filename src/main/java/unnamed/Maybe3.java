/*
 * Turns a possibly null value into a Maybe: null gives the shared EMPTY result, and anything else
 * gives a new Some.
 */
package unnamed;

public final class Maybe3 {
    public static final <T> Maybe<T> of(T value) {
        return value == null ? EmptyResult.EMPTY : new Some<>(value);
    }
}
