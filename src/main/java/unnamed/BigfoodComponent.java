package unnamed;

/**
 * Injects the help screen.
 */
public interface BigfoodComponent {

    void inject(HelpFragment helpFragment);
}
