package unnamed;

/**
 * The router of a flow under another name (see {@link AppRouter}).
 */
public class Router extends AppRouter {
}
