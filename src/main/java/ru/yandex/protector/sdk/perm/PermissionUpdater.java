package ru.yandex.protector.sdk.perm;

/**
 * Told by the host app when a permission has been granted.
 */
public interface PermissionUpdater {

    void onPermissionGranted();
}
