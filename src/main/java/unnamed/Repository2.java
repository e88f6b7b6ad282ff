package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built around a DistanceCalculator (DependencyFactory's delegate). Nothing in the app asks for it
 * or calls it; it only holds its delegate.
 */
public final class Repository2 {
    public final DistanceCalculator delegate;

    public Repository2(DistanceCalculator delegate) {
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegate = delegate;
    }
}
