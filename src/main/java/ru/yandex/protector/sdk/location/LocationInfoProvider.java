package ru.yandex.protector.sdk.location;

/**
 * Supplied by the host app: the latest location fix.
 */
public interface LocationInfoProvider {

    LInfo getLInfo();
}
