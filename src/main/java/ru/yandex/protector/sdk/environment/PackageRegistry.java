/*
 * Looks up installed packages as PInfo values, either all at once or one by name.
 */
package ru.yandex.protector.sdk.environment;

import java.util.Set;

public interface PackageRegistry {

    Set<PInfo> getAllPackages();

    PInfo getPackage(String name);

}
