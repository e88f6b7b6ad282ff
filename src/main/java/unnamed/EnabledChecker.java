package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

public final class EnabledChecker {
    /**
     * Checks the app-wide instance on every call, and the result is never cached.
     */
    public final boolean isEnabled() {
        return SystemChecker.from(BigfoodCourierApp.getInstance()).isEnabled();
    }
}
