// Stand-in for AppMetrica's YandexMetrica (the maker's SDK, not taken from a registry): keeps the reported events in memory and logs them.
package com.yandex.metrica;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";

    /** Every event and error reported, oldest first, as "name" or "name {params}". */
    public static final List<String> reported = Collections.synchronizedList(new ArrayList<>());
    public static final Map<String, String> environment = Collections.synchronizedMap(new HashMap<>());
    public static volatile String userProfileId;

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName) {
        reported.add(eventName);
        Log.i(TAG, "event " + eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        String entry = attributes == null || attributes.isEmpty() ? eventName : eventName + " " + attributes;
        reported.add(entry);
        Log.i(TAG, "event " + entry);
    }

    public static void reportError(String message, Throwable error) {
        reported.add("error " + message);
        Log.w(TAG, "error " + message, error);
    }

    public static void setUserProfileID(String profileId) {
        userProfileId = profileId;
    }

    public static void putAppEnvironmentValue(String key, String value) {
        if (value == null) {
            environment.remove(key);
        } else {
            environment.put(key, value);
        }
    }

    /**
     * This stub only logs the package name, whereas the real AppMetrica call starts tracking
     * activity lifecycles to count sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity auto-tracking for " + application.getPackageName());
    }
}
