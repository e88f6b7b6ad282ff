package ru.mimezo.courier.ui.features.navigation;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception used to notify that appropriate navigation app can not be opened.
 */
public final class OpenNavigationAppException extends Exception {
    /**
     * The message is passed to Exception unchanged and is what getMessage returns.
     */
    public OpenNavigationAppException(@NonNull String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
