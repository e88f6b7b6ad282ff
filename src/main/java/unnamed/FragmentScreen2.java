package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Base of the order-step screens. params carries the names of the order's items (may be null);
 * subclasses build their fragment in createFragment.
 */
public abstract class FragmentScreen2 extends FragmentScreenBase {
    public final List<String> params;

    public FragmentScreen2(List<String> params) {
        super();
        this.params = params;
    }

    public final List<String> getParams() {
        return this.params;
    }

    @Override
    public abstract Fragment createFragment();
}
