package unnamed;

/**
 * What a fragment asks of its host activity: go back, show the loading state, set up and lock
 * the drawer.
 */
public interface NavigationCallbacks {

    void navigateBack();

    void setLoading(boolean isLoading);

    void setupDrawer();

    void setSwipeEnabled(boolean enabled);
}
