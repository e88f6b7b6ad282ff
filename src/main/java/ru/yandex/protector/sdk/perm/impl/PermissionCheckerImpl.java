/*
 * Reports whether every given permission is granted by asking the Context about each one in turn.
 * It stops at the first permission that is not granted. Any exception during the check goes to the
 * event handler and counts as not granted.
 */
package ru.yandex.protector.sdk.perm.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import ru.yandex.protector.sdk.event.handle.EventHandler2;
import ru.yandex.protector.sdk.perm.PermissionChecker;

public final class PermissionCheckerImpl implements PermissionChecker {

    public final Context context;
    public final EventHandler2 eventHandler;

    public PermissionCheckerImpl(Context context, EventHandler2 eventHandler) {
        this.context = context;
        this.eventHandler = eventHandler;
    }

    @Override
    public boolean checkPermissions(String... permissions) {
        try {
            return hasAllPermissions(permissions);
        } catch (Exception e) {
            eventHandler.handleException(e);
            return false;
        }
    }

    /**
     * An empty list returns true, because the loop has nothing to reject.
     */
    private boolean hasAllPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasPermission(String permission) {
        // checkCallingOrSelfPermission grants if either the calling process of an IPC or this app
        // holds the permission.
        final int permissionStatus = context.checkCallingOrSelfPermission(permission);
        return permissionStatus == PackageManager.PERMISSION_GRANTED;
    }

}
