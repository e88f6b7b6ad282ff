package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ru.mimezo.courier.ui.features.shift.main.ShiftFragment;

/**
 * The shift schedule; position is the calendar day to scroll to, null for none.
 */
public final class ShiftScreen extends FragmentScreenBase {
    public final Integer position;

    public ShiftScreen(Integer position) {
        this.position = position;
    }

    /**
     * Bit 1 of mask leaves position at its default, null.
     */
    public ShiftScreen(Integer position, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : position);
    }

    public ShiftScreen() {
        this(null, 1, null);
    }

    public final Integer getPosition() {
        return this.position;
    }

    @Override
    public Fragment createFragment() {
        return ShiftFragment.Companion.newInstance(position);
    }
}
