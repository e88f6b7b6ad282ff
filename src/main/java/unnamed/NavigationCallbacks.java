package unnamed;

/**
 * What a fragment asks of its host activity: go back, show the loading state, set up and lock
 * the drawer, mark the drawer item and the toolbar menu.
 */
public interface NavigationCallbacks {

    void navigateBack();

    void setLoading(boolean isLoading);

    void setupDrawer();

    void setSwipeEnabled(boolean enabled);

    /**
     * Shows the toolbar menu item again.
     */
    void setItemVisible(int itemId);

    /**
     * Marks the drawer item of the screen shown (-1: none).
     */
    void setNavigationState(int itemId);

    /**
     * The screen of this drawer item was closed.
     */
    void onScreenClosed(int itemId);

    /**
     * Goes back to the back stack entry with this id.
     */
    void popUpTo(int entryId);
}
