/*
 * Singleton screen that creates a new MainFlowFragment on each createFragment call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.main.MainFlowFragment;

public final class MainFlowScreen extends FragmentScreenBase {
    public static final MainFlowScreen INSTANCE = new MainFlowScreen();

    @Override
    public Fragment createFragment() {
        return new MainFlowFragment();
    }
}
