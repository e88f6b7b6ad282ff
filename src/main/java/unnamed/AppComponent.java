package unnamed;

/**
 * The application's root component: the graph every child component reads (AppComponent2), plus
 * the theme toggle the Application asks for.
 */
public interface AppComponent extends AppComponent2 {

    /**
     * The stored dark-theme toggle.
     */
    Toggleable getCrashReporter();

    /**
     * The balance history source of the balance screen.
     */
    BalanceDependency getClock();
}
