package unnamed;

/**
 * View of the login flow container.
 */
public interface LoginFlowView extends BaseMvpView {
}
