/*
 * Singleton screen whose createFragment returns a new NavigationFragment on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentScreen extends FragmentScreenBase {
  public static final FragmentScreen INSTANCE = new FragmentScreen();

  @Override
  public Fragment createFragment() {
    return new NavigationFragment();
  }
}
