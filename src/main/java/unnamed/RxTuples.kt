package unnamed

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Zippers for Rx zip/zipWith: pair or triple the values.
 */
fun <T, U> pairFactory(): BiFunction<T, U, Pair<T, U>> = RxExtensionsKt.pairFactory()

fun <T, U, V> tripleFactory(): Function3<T, U, V, Triple<T, U, V>> = RxExtensionsKt.tripleFactory()

fun <T, U> toPair(): BiFunction<T, U, Pair<T, U>> = pairFactory()

fun <T, U, V> toTriple(): Function3<T, U, V, Triple<T, U, V>> = tripleFactory()
