/*
 * Copies a collection's elements into an array even when the reported size does not match what the
 * iterator actually yields. The size is read first and sets the array length. The iterator is then
 * drained, the array grows by about half when more elements arrive, and it is trimmed when fewer
 * arrive. The second overload reuses the caller's array when it is large enough. Otherwise it
 * allocates a new array of the same component type, and it writes null just past the last element
 * when the caller's array was used and has room.
 */
package unnamed

import java.util.Arrays

internal val EMPTY_ARRAY      = arrayOf<Any?>()

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    // The size can disagree with the iterator, so an iterator that yields nothing also returns the
    // shared empty array.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by half, capped just below the maximum array size
            var newSize = index * 3 + 1 ushr 1
            // Normally newSize is larger than index, for example 10 gives 31 ushr 1 = 15. Near
            // Int.MAX_VALUE the product wraps, which lands here.
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else {
            // Fewer elements arrived than the size promised, so the array is cut down to exactly
            // index entries.
            if (!iterator.hasNext()) return Arrays.copyOf(result, index)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun toArray(collection: Collection<*>, into: Array<Any?>?): Array<Any?> {
    if (into == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (into.isNotEmpty()) {
            into[0] = null
        }
        return into
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (into.isNotEmpty()) {
            into[0] = null
        }
        return into
    }
    var result: Array<Any?> = if (size <= into.size) {
        into
    } else {
        // Reflection keeps the runtime component type of into, so the result has the same array
        // type as the caller's array.
        java.lang.reflect.Array.newInstance(into.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by half, capped just below the maximum array size
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else {
            if (!iterator.hasNext()) {
                if (result === into) {
                    // mark the end of the copied elements in the caller's array
                    into[index] = null
                    return into
                }
                return Arrays.copyOf(result, index)
            }
        }
    }
}
