package ru.yandex.protector.sdk.perm;

/**
 * Told when the app gets a runtime permission the SDK's collectors need.
 */
public interface PermissionUpdater {

    void onPermissionGranted();
}
