// Stand-in for binaryprefs (not served): the exception its builder and file layout throw.
package com.dalritia.binaryprefs.exception;

public final class PreferencesInitializationException extends RuntimeException {

    public PreferencesInitializationException(String message) {
        super(message);
    }

    public PreferencesInitializationException(Throwable cause) {
        super(cause);
    }
}
