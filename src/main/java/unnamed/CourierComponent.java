package unnamed;

/**
 * Component of the login screen.
 */
public interface CourierComponent {

    void inject(LoginFragment loginFragment);
}
