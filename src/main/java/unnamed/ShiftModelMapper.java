/*
 * RxJava Function that flattens a change shift into the FlatOpenedCourierShift saved by
 * changeShiftStateFor, with the same steps saveOpenShifts uses. Start and end are written with
 * their zone offset, such as +03:00; a guarantee becomes the string form of its value, or null
 * when absent, and the start location id is null when there is no start location.
 */
package unnamed;

import java.util.UUID;
import io.reactivex.functions.Function;

public final class ShiftModelMapper<T, R> implements Function {
    public static final ShiftModelMapper INSTANCE = new ShiftModelMapper<>();

    public final FlatOpenedCourierShift apply(ChangeShiftModel it) {
        OpenedCourierShiftAttributes attributes = it.getOpenedShift().getAttributes();
        String startsAt = AndroidExtensionsKt.toFormat(attributes.getStartsAt().toDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZ");
        String endsAt = AndroidExtensionsKt.toFormat(attributes.getEndsAt().toDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZ");
        Guarantee shiftGuarantee = it.getOpenedShift().getAttributes().getGuarantee();
        FlatOpenedCourierShiftGuarantee guarantee;
        if (shiftGuarantee != null) {
            guarantee = new FlatOpenedCourierShiftGuarantee(shiftGuarantee.getValue().toString());
        } else {
            guarantee = null;
        }
        // A new random id on every call, so mapping the same model twice gives two ids; the
        // server's error items refer to this id.
        String id = UUID.randomUUID().toString();
        String locationId = attributes.getStartPoint().getId();
        StartLocation startLocation = attributes.getStartLocation();
        String startLocationId = startLocation != null ? startLocation.getId() : null;
        return new FlatOpenedCourierShift(id, startsAt, endsAt, locationId, startLocationId, guarantee);
    }

    @Override
    public Object apply(Object o) {
        return apply((ChangeShiftModel) o);
    }
}
