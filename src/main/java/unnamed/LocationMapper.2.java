package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only latitude and longitude. One shared INSTANCE is used.
 */
public final class LocationMapper<T, R> implements lq1 {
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
