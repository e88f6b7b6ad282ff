package unnamed;

/**
 * Component of the location log screen.
 */
public interface LogsComponent {

    void inject(NavigationFragment fragment);
}
