/*
 * Maps a list of EjectionZone into EjectionZoneModel, one per zone in the same order, each holding
 * a GeoPoint built from latitude and longitude plus the radius. INSTANCE is passed to RxJava map,
 * and the raw apply(Object) bridges the untyped Function by casting to List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.mimezo.courier.model.location.EjectionZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

public final class EjectionZoneMapper<T, R> implements Function {
    public static final EjectionZoneMapper INSTANCE = new EjectionZoneMapper<>();

    public final List<EjectionZoneModel> apply(List<EjectionZone> ejectionZones) {
        Intrinsics.checkParameterIsNotNull(ejectionZones, "ejectionZones");
        // collectionSizeOrDefault returns the list's size, so the capacity matches the output
        // exactly.
        ArrayList<EjectionZoneModel> destination =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ejectionZones, 10));
        for (EjectionZone zone : ejectionZones) {
            GeoPoint center = new GeoPoint(zone.getLatitude(), zone.getLongitude());
            double radius = zone.getRadius();
            destination.add(new EjectionZoneModel(center, radius));
        }

        return destination;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
