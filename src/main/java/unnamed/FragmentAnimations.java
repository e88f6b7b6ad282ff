/*
 * Collects the fragment transition animation resource ids in one class.
 */
package unnamed;

public final class FragmentAnimations {

    /**
     * Each constant copies the same-named R.anim resource id.
     */
    public static final int
        fragment_close_enter = R.anim.fragment_close_enter, fragment_close_exit = R.anim.fragment_close_exit,
        fragment_fade_enter = R.anim.fragment_fade_enter, fragment_fade_exit = R.anim.fragment_fade_exit,
        fragment_fast_out_extra_slow_in = R.anim.fragment_fast_out_extra_slow_in,
        fragment_open_enter = R.anim.fragment_open_enter, fragment_open_exit = R.anim.fragment_open_exit;
}
