/*
 * Java version of Kotlin's filterIsInstance. It copies the elements of an iterable that are
 * instances of a given class into a new list or a caller-supplied collection, in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FilterIsInstanceKt extends CollectionsBaseKt {

    public static final <R> List<R> filterIsInstance(final Iterable<?> $this$filterIsInstance, final Class<R> klass) {
        Intrinsics.checkParameterIsNotNull($this$filterIsInstance, "$this$filterIsInstance");
        Intrinsics.checkParameterIsNotNull(klass, "klass");
        return filterIsInstanceTo($this$filterIsInstance, new ArrayList<R>(), (Class<R>)klass);
    }

    public static final <C extends Collection<? super R>, R> C filterIsInstanceTo(final Iterable<?> $this$filterIsInstanceTo, final C destination, final Class<R> klass) {
        Intrinsics.checkParameterIsNotNull($this$filterIsInstanceTo, "$this$filterIsInstanceTo");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        Intrinsics.checkParameterIsNotNull(klass, "klass");
        for (final Object next : $this$filterIsInstanceTo) {
            // isInstance is false for null, so null elements never pass. For example, [1, "a",
            // null, 2] filtered with Integer.class gives [1, 2].
            if (klass.isInstance(next)) {
                destination.add((R)next);
            }
        }
        // The same destination object is returned, and its existing contents are kept.
        return destination;
    }
}
