package ru.yandex.protector.sdk.perm;

/**
 * Permission source handed out by DependenciesFactory; the host calls nothing on it yet.
 */
public interface PermissionsProvider {
}
