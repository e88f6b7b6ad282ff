package unnamed;

/**
 * The activity-level router: MainActivity's container shows the login flow, the main flow and
 * the full-screen screens.
 */
public class MultideliveryLogger extends AppRouter {
}
