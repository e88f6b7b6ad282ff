/*
 * Contract for a stream that reports whether the app is in the foreground or the background.
 */
package ru.mimezo.courier.interactors;

import io.reactivex.Observable;

public interface ForegroundStatusServiceInteractor {
    enum ForegroundStatus {FOREGROUND, BACKGROUND}

    Observable<ForegroundStatus> getStatus();
}
