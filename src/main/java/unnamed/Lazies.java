/*
 * Creates a Kotlin Lazy whose initializer runs on first access, synchronized so concurrent first
 * reads initialize it once.
 */
package unnamed;

import kotlin.SynchronizedLazyImpl;

public class Lazies {

    public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazyImpl<T>(initializer, null, 2, null);
    }
}
