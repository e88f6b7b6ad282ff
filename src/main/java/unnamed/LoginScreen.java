/*
 * Screen object whose createFragment returns a new LoginFragment on each call; INSTANCE is the
 * shared screen.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class LoginScreen extends FragmentScreenBase {
    @Override
    public Fragment createFragment() {
        return new LoginFragment();
    }

    public static final LoginScreen INSTANCE = new LoginScreen();
}
