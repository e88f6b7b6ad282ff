package unnamed;

/**
 * A deeplink result that is an action rather than a screen: it is performed, not opened.
 */
public abstract class ActionScreen implements NavigationCommand {

    public abstract void perform();
}
