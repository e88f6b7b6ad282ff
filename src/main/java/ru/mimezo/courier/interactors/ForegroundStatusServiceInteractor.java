package ru.mimezo.courier.interactors;

import unnamed.jp1;

public interface ForegroundStatusServiceInteractor {
    /**
     * There are only two states, with no unknown or undecided value.
     */
    enum ForegroundStatus {FOREGROUND, BACKGROUND}

    jp1<ForegroundStatus> getStatus();
}
