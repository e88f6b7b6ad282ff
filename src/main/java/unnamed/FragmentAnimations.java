package unnamed;

public final class FragmentAnimations {

    /**
     * Fixed animation resource ids, kept as compile-time int constants.
     */
    public static final int
        fragment_close_enter = 0x7f01001c, fragment_close_exit = 0x7f01001d,
        fragment_fade_enter = 0x7f01001e, fragment_fade_exit = 0x7f01001f,
        fragment_fast_out_extra_slow_in = 0x7f010020,
        fragment_open_enter = 0x7f010021, fragment_open_exit = 0x7f010022;
}
