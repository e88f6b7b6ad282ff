package unnamed;

/**
 * The router of a flow container (login flow, main flow). One instance per flow serves all the
 * router names its screens use: FlowRouter, AppException, Router and AppRouter.
 */
public class FlowRouter extends AppException {
}
