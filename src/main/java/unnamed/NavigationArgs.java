/*
 * Holds a route string and an optional Bundle of arguments, set once in the constructor and read
 * through getters.
 */
package unnamed;

import android.os.Bundle;

public class NavigationArgs {
    public final Bundle arguments;
    public final String route;

    public NavigationArgs(String route, Bundle arguments) {
        this.route = route;
        this.arguments = arguments;
    }

    public String getRoute() {
        return this.route;
    }

    public Bundle getArguments() {
        return this.arguments;
    }
}
