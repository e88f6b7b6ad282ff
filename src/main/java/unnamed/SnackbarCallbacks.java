package unnamed;

/**
 * A host that shows short messages for its fragments.
 */
public interface SnackbarCallbacks {

    void showSnackbar(String message);
}
