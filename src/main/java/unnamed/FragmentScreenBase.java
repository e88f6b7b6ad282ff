package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * A screen shown as a fragment in the navigator's container; subclasses build the fragment.
 * A screen whose createFragment returns null opens nothing.
 */
public abstract class FragmentScreenBase implements NavigationCommand, FragmentScreen {

    public abstract Fragment createFragment();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return createFragment();
    }

    @Override
    public boolean getClearContainer() {
        return true;
    }

    @Override
    public String getScreenKey() {
        return getClass().getName();
    }
}
