// Stand-in for Crashlytics' Crashlytics (Crashlytics/Fabric is not served): logged messages and non-fatal exceptions go to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal", throwable);
    }
}
