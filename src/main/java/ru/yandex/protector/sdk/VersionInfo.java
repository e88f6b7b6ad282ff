/*
 * Static accessors for the version code and name held in BuildConfig; the constructor always
 * throws, so the class cannot be instantiated.
 */
package ru.yandex.protector.sdk;

public final class VersionInfo {

    public VersionInfo() {
        throw new UnsupportedOperationException();
    }

    public static int getVersionCode() {
        return BuildConfig.VERSION_NUMBER;
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
