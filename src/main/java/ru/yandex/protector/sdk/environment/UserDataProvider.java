package ru.yandex.protector.sdk.environment;

/**
 * Supplied by the host app: the id of the current user.
 */
public interface UserDataProvider {

    String getUserId();
}
