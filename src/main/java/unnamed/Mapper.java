/*
 * A single-method function from a T value to a U result.
 */
package unnamed;

public interface Mapper<T, U>
{
	U apply(final T value);
}
