package unnamed

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Zippers for Rx zip/zipWith: pair or triple the values.
 */
fun <T, U> pairFactory(): BiFunction<T, U, Pair<T, U>> = BiFunction { t, u -> Pair(t, u) }

fun <T, U, V> tripleFactory(): Function3<T, U, V, Triple<T, U, V>> = Function3 { t, u, v -> Triple(t, u, v) }

fun <T, U> toPair(): BiFunction<T, U, Pair<T, U>> = pairFactory()

fun <T, U, V> toTriple(): Function3<T, U, V, Triple<T, U, V>> = tripleFactory()
