/*
 * Shared ErrorHandler2 that only logs each reported exception at error level through Timber.
 */
package unnamed;

import timber.log.Timber;

public final class PreferencesErrorHandler implements ErrorHandler2 {

    public static final PreferencesErrorHandler INSTANCE = new PreferencesErrorHandler();

    @Override
    public final void handleError(Exception e) {
        Timber.e(e);
    }
}
