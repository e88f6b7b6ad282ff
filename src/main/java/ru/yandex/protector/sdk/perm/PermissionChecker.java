/*
 * Declares a single permission check over a variable list of permission names.
 */
package ru.yandex.protector.sdk.perm;

public interface PermissionChecker {

    boolean checkPermissions(String... permissions);

}
