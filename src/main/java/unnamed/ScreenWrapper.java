/*
 * A NavigationCommand that only holds another command, returned unchanged by getRouter.
 */
package unnamed;

public class ScreenWrapper implements NavigationCommand {
    public NavigationCommand router;

    public ScreenWrapper(NavigationCommand router2) {
        this.router = router2;
    }

    public NavigationCommand getRouter() {
        return this.router;
    }
}
