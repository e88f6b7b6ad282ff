package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.shiftchanges.ShiftChangesFragment;

/**
 * The shift changes list (approve or decline changed shifts).
 */
public final class ShiftChangesScreen extends FragmentScreenBase {
    public static final ShiftChangesScreen INSTANCE = new ShiftChangesScreen();

    private ShiftChangesScreen() {
    }

    @Override
    public Fragment createFragment() {
        return new ShiftChangesFragment();
    }
}
