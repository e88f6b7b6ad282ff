// Stand-in for the Adjust SDK's Adjust (no version resolves): keeps the config and the resumed state; no attribution arrives here.
package com.adjust.sdk;

public final class Adjust {
    public static volatile AdjustConfig config;
    public static volatile boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static AdjustAttribution getAttribution() {
        return null;
    }
}
