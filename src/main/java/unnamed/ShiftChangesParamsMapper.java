package unnamed;

import java.util.List;


/**
 * Gives the analytics parameter typeShiftDurationChanges of a shift change: the kinds of change
 * the server lists for it, comma separated ("" when it lists none).
 */
public final class ShiftChangesParamsMapper {

    public ShiftChangesParamsMapper() {
    }

    public final String map(ShiftChange shiftChange) {
        CourierShiftChangesAttributes attributes = shiftChange.getAttributes();
        List<String> changes = attributes != null ? attributes.changes : null;
        if (changes == null) {
            return "";
        }
        return String.join(",", changes);
    }
}
