/*
 * RxJava Function that turns failed shift saves into entries naming a time range and a location. A
 * flat shift counts as failed when some error item carries its id; each failed shift is then
 * matched to a location by start point id, and its start and end are reformatted as HH:mm. Entries
 * keep the order of the shifts passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

import ru.mimezo.courier.model.shift.other.SaveShiftItemError;
import io.reactivex.functions.Function;

public final class UnsavedLocationsMapper<T, R> implements Function {
    public final List shiftsToSave;
    public final List errors;

    public final ArrayList<SaveShiftItemError> apply(List<ShiftLocationModel> shiftLocations) {
        ArrayList<SaveShiftItemError> list = new ArrayList<>();
        ArrayList<FlatOpenedCourierShift> failedShifts = new ArrayList<>();
        for (Object item : shiftsToSave) {
            FlatOpenedCourierShift flatShift = (FlatOpenedCourierShift) item;
            Object error = null;
            for (Object errorItem : errors) {
                if (Objects.equals(((ShiftErrorItem) errorItem).getId(), flatShift.getId())) {
                    error = errorItem;
                    break;
                }
            }
            // A shift without a matching error item was saved and gets no entry.
            if (error != null) {
                failedShifts.add(flatShift);
            }
        }
        for (FlatOpenedCourierShift flatShift : failedShifts) {
            ShiftLocationModel location = null;
            for (ShiftLocationModel candidate : shiftLocations) {
                if (Objects.equals(flatShift.getStartPointId(), candidate.getId())) {
                    location = candidate;
                    break;
                }
            }
            // A failed shift whose start point is not among the locations is skipped, so the
            // result can be shorter than the number of failed shifts.
            if (location != null) {
                // Parsing reads the offset written by the ZZ pattern, but new DateTime(millis)
                // uses the default zone, so the HH:mm shown is device-local: a start written as
                // 09:00+03:00 shows as 08:00 on a device at +02:00.
                long start = DateTime.parse(flatShift.getStartsAt()).getMillis();
                long end = DateTime.parse(flatShift.getEndsAt()).getMillis();
                String startTime = AndroidExtensionsKt.toFormat(new DateTime(start), "HH:mm");
                String endTime = AndroidExtensionsKt.toFormat(new DateTime(end), "HH:mm");
                list.add(new SaveShiftItemError(startTime + "-" + endTime, location.getName()));
            }
        }
        return list;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public UnsavedLocationsMapper(List shiftsToSave, List errors) {
        this.shiftsToSave = shiftsToSave;
        this.errors = errors;
    }
}
