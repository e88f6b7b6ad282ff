/*
 * Static helpers that wrap one element in a list and turn a typed array into an Object array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CollectionUtilsKt {

    /**
     * Returns a view of the specified element as a List.
     */
    public static final <T> List<T> toSingletonList(T t) {
        // Collections.singletonList gives an unmodifiable list, so callers cannot add or remove
        // the element.
        List singletonList = Collections.singletonList(t);
        Intrinsics.a(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }

    public static final <T> Object[] toObjectArray(T[] array, boolean asList) {
        Intrinsics.b(array, "$this$copyToArrayOfAny");
        // The array is reused only when asList is true and its runtime class is exactly Object[];
        // a String[] is copied even then, because storing a non-String into it would fail.
        if (asList && Intrinsics.a(array.getClass(), Object[].class)) {
            return array;
        } else {
            Object[] copy = Arrays.copyOf(array, array.length, Object[].class);
            Intrinsics.a(copy, "java.util.Arrays.copyOf(\u2026 Array<Any?>::class.java)");
            return copy;
        }
    }
}
