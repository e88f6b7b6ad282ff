package unnamed;

/**
 * A screen that is not a fragment: the navigator calls open() instead of showing a fragment
 * (an external page, a custom tab ...).
 */
public abstract class AppScreen implements NavigationCommand {

    public abstract void open();
}
