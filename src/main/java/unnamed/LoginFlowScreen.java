/*
 * Navigation screen that creates the login flow fragment and carries whether the token has
 * expired; two screens are equal when that flag matches.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.login.flow.LoginFlowFragment;

public final class LoginFlowScreen extends FragmentScreenBase {

    public final boolean isTokenExpired;

    public LoginFlowScreen(boolean isTokenExpired) {
        this.isTokenExpired = isTokenExpired;
    }

    @Override
    public Fragment createFragment() {
        // Each call builds a new fragment instance from the flag.
        return LoginFlowFragment.Factory.newInstance(isTokenExpired);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoginFlowScreen) {
                LoginFlowScreen other = (LoginFlowScreen) o;
                if (this.isTokenExpired == other.isTokenExpired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.isTokenExpired ? 1 : 0;
        // Yields 1 for true and 0 for false, so equal screens hash alike.
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "LoginFlowScreen(isTokenExpired=" + isTokenExpired + ")";
    }
}
