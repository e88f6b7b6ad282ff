/*
 * Two shared executor settings: ENABLED uses background thread mode, DISABLED the main thread.
 */
package unnamed;

public class StateFlag extends MainThreadExecutor {

    public static final StateFlag DISABLED = new StateFlag(false);
    public static final StateFlag ENABLED = new StateFlag(true);

    public StateFlag(boolean isAsync) {
        super(isAsync
                ? ThreadMode.BACKGROUND
                : ThreadMode.MAIN
        );
    }
}
