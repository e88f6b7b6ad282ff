package com.yandex.appmetrica.push.firebase;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yandex.appmetrica.push.firebase";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "internal";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.7.3";
}
