package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen that opens a fragment: subclasses build it in b(), and the routers take it through
 * createFragment().
 */
public abstract class m04 extends FragmentScreenBase {

    public abstract Fragment b();

    public Fragment createFragment() {
        return b();
    }
}
