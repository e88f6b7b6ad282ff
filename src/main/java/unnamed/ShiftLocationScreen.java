package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.shift.search.SearchShiftLocationFragment;

/**
 * The shift location search, opened from the locations row of the shift list. BACK is the name
 * the row's presenter navigates to.
 */
public final class ShiftLocationScreen extends FragmentScreenBase {
    public static final ShiftLocationScreen BACK = new ShiftLocationScreen();

    private ShiftLocationScreen() {
    }

    @Override
    public Fragment createFragment() {
        return new SearchShiftLocationFragment();
    }
}
