package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Keeps only latitude and longitude. One shared INSTANCE is used.
 */
public final class LocationMapper<T, R> implements Function {
    public static final LocationMapper INSTANCE = new LocationMapper();

    public final LocationPoint apply(Location2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new LocationPoint(it.getLatitude(), it.getLongitude());
    }

    @Override
    public Object apply(Object o) {
        return apply((Location2) o);
    }
}
