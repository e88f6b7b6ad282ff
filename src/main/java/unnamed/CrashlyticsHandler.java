package unnamed;

import timber.log.Timber;

/**
 * Ties the crash reports to the courier: keeps the courier's id as the reports' user id.
 */
public final class CrashlyticsHandler {
    public String userId;

    public void setUserId(int courierId) {
        this.userId = String.valueOf(courierId);
        Timber.i("crash reports user id: %s", userId);
    }
}
