/*
 * Builds comparators that order values by a list of key selectors, with nulls placed first.
 * compareBy wraps its selectors in a Comparator that calls compareValuesBySelectors, which checks
 * each selector in turn through compareValues. naturalOrder casts one shared comparator instance
 * to the requested element type.
 */
package unnamed

import kotlin.Comparator

fun <T> compareValuesBySelectors(o: T, o1: T, selectors: kotlin.Array<out (T) -> kotlin.Comparable<*>?>): kotlin.Int {
	return compareValuesBySelectorsImpl(o, o1, selectors)
}

// Returns the first non-zero result of the selectors, in order
fun <T> compareValuesBySelectorsImpl(o: T, o1: T, selectors: kotlin.Array<out (T) -> kotlin.Comparable<*>?>): kotlin.Int {
	for (selector in selectors) {
		val result = compareValues(selector(o), selector(o1))
		if (result != 0) {
			return result
		}

	}
	// Reached when every selector reports equal, so the two values tie.
	return 0

}

// Nulls are ordered before any non-null value
fun <T : kotlin.Comparable<*>> compareValues(a: T?, b: T?): kotlin.Int {
	// Identity also covers the case where both are null, which counts as equal.
	if (a === b) return 0
	if (a == null) return -1
	if (b == null) return 1

	// The cast is unchecked, so a and b must be comparable with each other.
	return (a as kotlin.Comparable<kotlin.Any?>).compareTo(b)
}

fun <T> compareBy(vararg selectors: (T) -> kotlin.Comparable<*>?): kotlin.Comparator<T> {
	// For example, compareBy with no selectors throws instead of returning a comparator.
	if (selectors.size > 0) return kotlin.Comparator { o, o1 -> compareValuesBySelectors(o, o1, selectors) }
	throw IllegalArgumentException("Failed requirement.")
}

fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator.INSTANCE as Comparator<T>
