package ru.yandex.protector.sdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ru.yandex.protector.sdk";
    @Deprecated
    public static final String APPLICATION_ID = "ru.yandex.protector.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "hiddenLibcVanilla";
    public static final int VERSION_CODE_SHORT = 4;
    public static final String VERSION_NAME = "2.0.3+107";

    public static final String LIBC_FLAVOR = "hiddenLibc";

    public static final String LIBC_VARIANT = "vanilla";
    public static final boolean IS_TEST = false;
    public static final boolean IS_DEBUG_LOG = false;

    public BuildConfig() {
    }

    public static final int VERSION_NUMBER = 4;
}
