package unnamed;

/**
 * The router of a flow (login flow, main flow) under another name (see {@link AppRouter}).
 */
public class AppException extends Router {
}
