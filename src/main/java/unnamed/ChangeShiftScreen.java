/*
 * Navigation screen for one shift: b builds the ChangeShiftFragment for shiftId, and equality,
 * hashing and the text form depend only on that id.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.shift.changeshift.ChangeShiftFragment;

public final class ChangeShiftScreen extends m04 {
    public final int shiftId;

    public ChangeShiftScreen(int shiftId) {
        this.shiftId = shiftId;
    }

    @Override
    public Fragment b() {
        return ChangeShiftFragment.Factory.newInstance(shiftId);
    }

    /**
     * Two instances are equal exactly when their shiftId values match; a null argument or any
     * other type gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ChangeShiftScreen) {
                ChangeShiftScreen that = (ChangeShiftScreen) object;
                if (shiftId != that.shiftId) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return shiftId;
    }

    @Override
    public String toString() {
        return "ChangeShiftScreen(shiftId=" + shiftId + ")";
    }
}
