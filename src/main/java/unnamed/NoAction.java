package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The status has no screen: callers that get it stay where they are (or leave the order screen).
 * It builds no fragment.
 */
public final class NoAction extends FragmentScreen2 {

    public NoAction(List<String> params) {
        super(params);
    }

    public NoAction() {
        this(null);
    }

    /**
     * When bit 1 of mask is set, params is replaced by null. marker is ignored.
     */
    public NoAction(List<String> params, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : params);
    }

    @Override
    public Fragment createFragment() {
        return null;
    }
}
