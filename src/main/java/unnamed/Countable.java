/*
 * Function type that also reports a count as an int.
 */
package unnamed;

public interface Countable<R> extends Function<R> {
    int count();
}
